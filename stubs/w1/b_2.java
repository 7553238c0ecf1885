package w1;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Adapter: okhttp3.RequestBody.Companion under its R8 name. */
public final class b_2 {
    private b_2() {
    }

    /** String.toRequestBody(contentType). */
    public static ed.h_2 b(String content, MediaType contentType) {
        return new ed.h_2(RequestBody.create(content, contentType));
    }
}
