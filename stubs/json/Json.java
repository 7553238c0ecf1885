package json;

import kotlinx.serialization.DeserializationStrategy;

/** Adapter: kotlinx.serialization.json.Json under an invented name; parse(text, deserializer) is decodeFromString. */
public final class Json {
    public static final Json DEFAULT = new Json(kotlinx.serialization.json.Json.Default);

    public final kotlinx.serialization.json.Json json;

    public Json(kotlinx.serialization.json.Json json) {
        this.json = json;
    }

    /**
     * Text first here; decodeFromString takes the deserializer first.
     */
    public <T> T parse(String text, DeserializationStrategy<? extends T> deserializer) {
        return json.decodeFromString(deserializer, text);
    }
}
