package w1;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Adapter: okhttp3.RequestBody.Companion under its R8 name. */
public final class b_2 {
    private b_2() {
    }

    /** RequestBody.create(content, contentType). */
    public static ed.h_2 b(String content, MediaType contentType) {
        return ed.h_2.of(RequestBody.Companion.create(content, contentType));
    }
}
