package tooling;

import java.util.List;

import app.state.SlotReader;

/** Adapter: compose-runtime's tooling traceForGroup(reader, group, dataOffset) under an invented name. */
public final class SlotQueries {
    private SlotQueries() {
    }

    public static List write(SlotReader reader, int group, Integer dataOffset) {
        return androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt.traceForGroup(reader.reader, group, dataOffset);
    }
}
