package textio;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/** Adapter: kotlin.io.TextStreamsKt under an invented name. */
public final class TextReading {
    private TextReading() {
    }

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
