package collect;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Adapter: kotlin.collections.EmptyMap under an invented name; INSTANCE is the real empty map. */
public final class EmptyMapping {
    public static final Map<Object, Object> INSTANCE = MapsKt.emptyMap();

    private EmptyMapping() {
    }
}
