/*
 * Wraps a kotlinx Json; parse takes the text before the deserializer.
 */
package jsontree;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

/**
 * Adapter: kotlinx.serialization.json.Json under an invented name; parse(text, deserializer) is
 * decodeFromString, settings its configuration.
 */
public final class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat(Json.Default);

    public final Json json;
    public final JsonConfiguration settings;

    public JsonFormat(Json json) {
        this.json = json;
        this.settings = json.getConfiguration();
    }

    public <T> T parse(String text, DeserializationStrategy<? extends T> deserializer) {
        return json.decodeFromString(deserializer, text);
    }
}
