package units;

/** Adapter: androidx.compose.ui.unit.TextUnitKt (c0.d_2) under an invented name; text units come as packed longs. */
public final class Units {
    private Units() {
    }

    /** value.sp. */
    public static long sp(int value) {
        return c0.d_2.z(value);
    }
}
