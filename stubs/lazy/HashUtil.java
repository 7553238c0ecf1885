package lazy;

/** Adapter: foundation's LazyListScope.item under R8's merged holder's name (item$default). */
public final class HashUtil {
    private HashUtil() {
    }

    /** LazyListScope.item(key, contentType, content); mask bit 1 leaves the key, bit 2 the content type to their defaults (null). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void item$default(androidx.compose.foundation.lazy.LazyListScope scope, Object key, kotlin.jvm.functions.Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}
