package zc;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Adapter: okhttp3.OkHttpClient under its R8 name; a(request) is newCall(request). */
public class q_2 extends OkHttpClient {
    public q_2() {
    }

    public q_2(p_2 builder) {
        super(builder.builder);
    }

    /** OkHttpClient(builder), for the Kotlin side that builds the client itself. */
    public q_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    public dd.i_2 a(Request request) {
        return new dd.i_2(newCall(request));
    }
}
