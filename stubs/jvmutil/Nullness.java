package jvmutil;

/** Adapter: kotlin.jvm.internal.Intrinsics under an invented name. */
public final class Nullness {
    private Nullness() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
