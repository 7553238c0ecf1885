package zc;

import java.io.Closeable;

import okhttp3.Response;

/** Adapter: okhttp3.Response under its R8 name: field O is code(), R body() (or null); close() closes it. */
public final class t_2 implements Closeable {
    public final Response response;
    public final int O;
    public final y6.o_2 R;

    public t_2(Response response) {
        this.response = response;
        this.O = response.code();
        this.R = response.body() == null ? null : new y6.o_2(response.body());
    }

    @Override
    public void close() {
        response.close();
    }
}
