package jsontree;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** Adapter: kotlinx.serialization.json.JsonElementKt under an invented name. */
public final class JsonNodes {
    /** The JsonPrimitive serializer. */
    public static final KSerializer<JsonPrimitive> primitiveCodec = JsonPrimitiveSerializer.INSTANCE;

    private JsonNodes() {
    }

    /** The "Element ... is not a <expected>" error of JsonElementKt, raised by its accessor for that type. */
    public static void typeError(String expected, JsonElement element) {
        switch (expected) {
            case "JsonPrimitive":
                JsonElementKt.getJsonPrimitive(element);
                break;
            case "JsonObject":
                JsonElementKt.getJsonObject(element);
                break;
            case "JsonArray":
                JsonElementKt.getJsonArray(element);
                break;
            default:
                JsonElementKt.getJsonNull(element);
                break;
        }
    }
}
