package com.google.crypto.tink.shaded.protobuf;

/** Adapter: Tink's shaded protobuf CodedOutputStream size helpers under their R8 name. */
public final class m_2 {
    private m_2() {
    }

    public static int f0(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int g0(int value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }
}
