package textenc;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Adapter: kotlin.text.Charsets under an invented name. */
public final class Encodings {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private Encodings() {
    }
}
