package collect;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Adapter: kotlin.collections.MapsKt under an invented name. */
public final class MapOps {
    private MapOps() {
    }

    /** getValue(map, key), with the key first as the code passes it. */
    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** mapCapacity(expectedSize). */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
