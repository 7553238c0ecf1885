package com.dalrinia.airportboard.core.model

import kotlinx.serialization.json.Json

/** The board Json of SerializersKt, under the name that the Kotlin callers read. */
val boardJson: Json get() = SerializersKt.getBoardJson()
