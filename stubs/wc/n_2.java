package wc;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** Adapter: kotlinx.serialization.json.JsonElementKt under its R8 name. */
public final class n_2 {
    private n_2() {
    }

    /** getInt(primitive). */
    public static int e(JsonPrimitive primitive) {
        return JsonElementKt.getInt(primitive);
    }
}
