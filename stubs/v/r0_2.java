package v;

import okhttp3.Request;

/** Adapter: okhttp3.Request under its R8 name; wraps the real request. */
public final class r0_2 {
    public final Request request;

    public r0_2(Request request) {
        this.request = request;
    }
}
