package json;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/** Adapter: kotlinx.serialization.json.JsonElementKt under an invented name. */
public final class JsonElements {
    private JsonElements() {
    }

    /** getJsonObject(element). */
    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** The "Element ... is not a <expected>" error of JsonElementKt, raised by its accessor for that type. */
    public static void throwUnexpectedType(String expected, JsonElement element) {
        jsontree.JsonNodes.typeError(expected, element);
    }
}
