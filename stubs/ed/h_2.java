package ed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Adapter: okhttp3.RequestBody (the byte-array and string bodies of RequestBody.create) under its R8 name. */
public class h_2 extends RequestBody {
    private final RequestBody body;

    /** RequestBody.create(content, contentType, 0, byteCount); R8's id argument is dropped. */
    public h_2(MediaType contentType, int byteCount, byte[] content, int id) {
        this(RequestBody.Companion.create(content, contentType, 0, byteCount));
    }

    private h_2(RequestBody body) {
        this.body = body;
    }

    /** The adapter around a body that RequestBody.create made. */
    public static h_2 of(RequestBody body) {
        return new h_2(body);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
