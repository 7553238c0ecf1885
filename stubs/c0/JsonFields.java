package c0;

import kotlinx.serialization.json.JsonObject;

/** Adapter: the app's JSON field helpers (app/json/JsonFields.kt) as R8 named them in this holder. */
public final class JsonFields {
    private JsonFields() {
    }

    /** The text at key (getString). */
    public static String L(JsonObject json, String key) {
        return app.json.JsonFieldsKt.getString(json, key);
    }

    /** The boolean at key (getBoolean). */
    public static Boolean h(JsonObject json, String key) {
        return app.json.JsonFieldsKt.getBoolean(json, key);
    }
}
