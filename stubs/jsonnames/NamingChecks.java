package jsonnames;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/** Adapter: kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy under an invented name. */
public final class NamingChecks {
    private NamingChecks() {
    }

    public static void validate(SerialDescriptor descriptor, jsontree.JsonFormat format) {
        // Drops the naming strategy that namingStrategy returns.
        JsonNamesMapKt.namingStrategy(descriptor, format.json);
    }
}
