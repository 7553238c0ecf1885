package yc;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

/** Adapter: kotlinx.serialization.modules.SerializersModuleKt under its R8 name. */
public final class a_2 {
    /** EmptySerializersModule(). */
    public static final SerializersModule a = SerializersModuleKt.getEmptySerializersModule();

    private a_2() {
    }
}
