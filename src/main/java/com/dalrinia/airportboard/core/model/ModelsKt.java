/*
 * Declares an empty final class with no members or behaviour.
 */
package com.dalrinia.airportboard.core.model;

public final class ModelsKt {
}
