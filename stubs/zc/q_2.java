package zc;

import okhttp3.OkHttpClient;

/** Adapter: okhttp3.OkHttpClient under its R8 name; wraps the real client. */
public final class q_2 {
    public final OkHttpClient client;

    public q_2(OkHttpClient client) {
        this.client = client;
    }

    /** OkHttpClient(). */
    public q_2() {
        this(new OkHttpClient());
    }

    /** OkHttpClient(builder). */
    public q_2(p_2 builder) {
        this(builder.builder.build());
    }

    /** newCall(request), as the dd.i_2 call adapter. */
    public dd.i_2 a(v.r0_2 request) {
        return new dd.i_2(client.newCall(request.request));
    }
}
