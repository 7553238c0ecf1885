package ed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Adapter: okhttp3.RequestBody (the byte-array body of toRequestBody) under its R8 name; wraps the real body. */
public final class h_2 {
    public final RequestBody body;

    public h_2(RequestBody body) {
        this.body = body;
    }

    /** toRequestBody(contentType, offset 0, byteCount); the last int is R8's id of the merged class. */
    public h_2(MediaType contentType, int byteCount, byte[] bytes, int id) {
        this(RequestBody.create(bytes, contentType, 0, byteCount));
    }
}
