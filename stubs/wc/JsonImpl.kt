package wc

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/** Adapter: builds the real Json (field `json`) that kotlinx.serialization's internal JsonImpl stands for. */
class JsonImpl(configuration: JsonConfiguration, module: SerializersModule) {
    @JvmField val json: Json = Json(Json.Default) {
        ignoreUnknownKeys = configuration.a
        isLenient = configuration.b
        explicitNulls = configuration.c
        coerceInputValues = configuration.e
        classDiscriminator = configuration.f
        useAlternativeNames = configuration.g
        classDiscriminatorMode = configuration.h
        serializersModule = module
    }
}
