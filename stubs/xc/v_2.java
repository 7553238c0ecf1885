package xc;

import kotlinx.serialization.json.internal.StringOpsKt;

/** Adapter: kotlinx.serialization.json.internal.StringOpsKt under its R8 name. */
public final class v_2 {
    private v_2() {
    }

    /** printQuoted(builder, value). */
    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
