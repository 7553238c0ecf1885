package k2;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

/** Adapter: compose-runtime's PersistentCompositionLocalHashMap under its R8 name; O is its empty map, as the code's BoardScope (c2.y1_2). */
public final class h_2 {
    public static final c2.y1_2 O = new c2.y1_2(PersistentCompositionLocalHashMap.Companion.getEmpty());

    private h_2() {
    }
}
