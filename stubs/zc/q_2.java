package zc;

import java.io.IOException;
import okhttp3.OkHttpClient;

/** Adapter: okhttp3.OkHttpClient under its R8 name; wraps the real client. */
public final class q_2 {
    public final OkHttpClient client;

    public q_2(OkHttpClient client) {
        this.client = client;
    }

    /** newCall(request). */
    public Call a(v.r0_2 request) {
        return new Call(client.newCall(request.request));
    }

    /** okhttp3.Call: e() is execute(). */
    public static final class Call {
        private final okhttp3.Call call;

        Call(okhttp3.Call call) {
            this.call = call;
        }

        public t_2 e() throws IOException {
            return new t_2(call.execute());
        }
    }
}
