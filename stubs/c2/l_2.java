package c2;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.runtime.Composer.Companion under its R8 name. */
public final class l_2 {
    private l_2() {
    }

    /** Composer.Empty, the value rememberedValue() gives for an empty slot. */
    public static final Object a = Composer.Companion.getEmpty();
}
