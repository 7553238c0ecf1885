package y6;

import java.io.IOException;
import okhttp3.ResponseBody;

/** Adapter: okhttp3.ResponseBody under its R8 name; wraps the real body (s string, c bytes). */
public final class o_2 {
    public final ResponseBody body;

    public o_2(ResponseBody body) {
        this.body = body;
    }

    /** string(). */
    public String s() throws IOException {
        return body.string();
    }

    /** bytes(). */
    public byte[] c() throws IOException {
        return body.bytes();
    }
}
