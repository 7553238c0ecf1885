package kinds;

import kotlinx.serialization.descriptors.SerialKind;

/** Adapter: kotlinx.serialization.descriptors.SerialKind under an invented name. */
public final class EntryKinds {
    public static final SerialKind ENUM = SerialKind.ENUM.INSTANCE;

    private EntryKinds() {
    }
}
