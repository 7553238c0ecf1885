package jsontree;

import kotlinx.serialization.json.JsonElementSerializer;

/** Adapter: kotlinx.serialization.json.JsonElementSerializer under an invented name. */
public final class NodeReader {
    public static final JsonElementSerializer INSTANCE = JsonElementSerializer.INSTANCE;

    private NodeReader() {
    }
}
