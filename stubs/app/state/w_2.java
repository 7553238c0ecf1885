package app.state;

/** Adapter: compose-runtime's ComposerKt.removeData under its R8 name: clears a slot of the writer and checks it held the value. */
public final class w_2 {
    private w_2() {
    }

    public static void f(androidx.compose.runtime.composer.gapbuffer.SlotWriter writer, int index, Object data) {
        Object result = writer.clear(index);
        if (data != result) {
            throw new IllegalStateException("Slot table is out of sync (expected " + data + ", got " + result + ")");
        }
    }
}
