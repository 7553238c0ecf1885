/*
 * Empty abstract base type that declares no members of its own.
 */
package app.account;

public abstract class FlightBoardBase {
}
