package app.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/** Adapter: the compose-runtime statics (c2.c0_2) under an invented name. */
@SuppressWarnings("rawtypes")
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Updater.set(value, setter). */
    public static void set(Composer composer, Object value, Function2 setter) {
        c2.c0_2.A(composer, value, setter);
    }

    public static void update(Composer composer, Object value, Function2 setter) {
        c2.c0_2.A(composer, value, setter);
    }

    public static void setNodeValue(Composer composer, Object value, Function2 setter) {
        c2.c0_2.A(composer, value, setter);
    }

    public static void applyNodeSetter(Composer composer, Object value, Function2 setter) {
        c2.c0_2.A(composer, value, setter);
    }

    public static void A(Composer composer, Object value, Function2 setter) {
        c2.c0_2.A(composer, value, setter);
    }

    /** updateChangedFlags(flags). */
    public static int updateChangedFlags(int flags) {
        return c2.c0_2.D(flags);
    }

    public static int changedFlags(int flags) {
        return c2.c0_2.D(flags);
    }

    public static int D(int flags) {
        return c2.c0_2.D(flags);
    }

    /** currentCompositeKeyHash. */
    public static int currentKeyHash(Composer composer) {
        return c2.c0_2.q(composer);
    }

    public static int compositeKeyHash(Composer composer) {
        return c2.c0_2.q(composer);
    }

    public static int currentHash(Composer composer) {
        return c2.c0_2.q(composer);
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return c2.c0_2.q(composer);
    }

    public static int q(Composer composer) {
        return c2.c0_2.q(composer);
    }

    /** mutableStateOf(value). */
    public static c2.s1_2 mutableStateOf(Object value) {
        return c2.c0_2.v(value);
    }

    public static c2.s1_2 v(Object value) {
        return c2.c0_2.v(value);
    }

    /** CompositionLocalProvider(value, content). */
    public static void animatedVisibility(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        c2.c0_2.a(value, content, composer, changed);
    }

    /** The outline of Updater.set for the composite key hash (u1.a_2.s). */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        u1.a_2.s(hash, composer, value, setter);
    }
}
