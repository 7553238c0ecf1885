package a6;

import okhttp3.Request;

/** Adapter: okhttp3.Request.Builder under its R8 name; M is the builder's url field, which the code sets directly. */
public final class b_2 {
    private final Request.Builder builder = new Request.Builder();
    public zc.m_2 M;

    /** Request.Builder(); the int is R8's id of the merged class. */
    public b_2(int id) {
    }

    /** header(name, value). */
    public b_2 v(String name, String value) {
        builder.header(name, value);
        return this;
    }

    /** method(method, body). */
    public b_2 x(String method, ed.h_2 body) {
        builder.method(method, body == null ? null : body.body);
        return this;
    }

    /** url(url). */
    public b_2 H(String url) {
        builder.url(url);
        return this;
    }

    /** build(), with the url in M when the code set it there. */
    public v.r0_2 j() {
        if (M != null) {
            builder.url(M.url);
        }
        return new v.r0_2(builder.build());
    }
}
