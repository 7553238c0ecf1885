package tc;

import kotlinx.serialization.descriptors.StructureKind;

/** Adapter: kotlinx.serialization.descriptors.StructureKind under its R8 name; the kind is held in field kind. */
public final class g_2 {
    public static final g_2 i = new g_2(StructureKind.OBJECT.INSTANCE);
    public static final g_2 f = new g_2(StructureKind.CLASS.INSTANCE);

    public final StructureKind kind;

    private g_2(StructureKind kind) {
        this.kind = kind;
    }
}
