package app.json

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

/** The text at key; null when the key is missing, JSON null or not a primitive. */
fun JsonObject.stringOrNull(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

/** The text at key, as [stringOrNull] (SubscriptionManager and app.board.ui.ApiClient call it getString). */
fun JsonObject.getString(key: String): String? = stringOrNull(key)

/** The boolean at key; null when the key is missing or not a boolean. */
fun JsonObject.getBoolean(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull

/** The object at key; null when the key is missing or not an object. */
fun JsonObject.getObject(key: String): JsonObject? = this[key] as? JsonObject
