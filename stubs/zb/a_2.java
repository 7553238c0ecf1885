package zb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** Adapter: an R8-merged static holder (kotlin.collections.CollectionsKt, MapsKt and others). */
public final class a_2 {
    private a_2() {
    }

    /** CollectionsKt.throwIndexOverflow(). */
    public static void W() {
        CollectionsKt.throwIndexOverflow();
    }

    /** CollectionsKt.listOf(vararg elements). */
    public static <T> List<T> F(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.arrayListOf(vararg elements). */
    @SafeVarargs
    public static <T> ArrayList<T> i(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** CollectionsKt.listOf(element). */
    public static <T> List<T> E(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.getLastIndex(list). */
    public static int A(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** MapsKt.toMap(map): a copy. */
    public static <K, V> Map<K, V> Z(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** androidx.activity.compose rememberLauncherForActivityResult(contract, onResult), as its adapter (d.j). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d.j L(androidx.activity.result.contract.ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult,
            androidx.compose.runtime.Composer composer, int changed) {
        return d.j.of(androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer,
                changed));
    }
}
