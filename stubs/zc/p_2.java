package zc;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Adapter: okhttp3.OkHttpClient.Builder under its R8 name; a(seconds) is callTimeout(seconds, SECONDS). */
public final class p_2 {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public p_2 a(long seconds) {
        builder.callTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }
}
