package a6;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Adapter: okhttp3.Request.Builder under its R8 name: v header, x method, H url, j build; the code
 * sets the url in field M, which j() hands on.
 */
public class b_2 extends Request.Builder {
    public HttpUrl M;

    public b_2(int id) {
    }

    public Request.Builder v(String name, String value) {
        return header(name, value);
    }

    public Request.Builder x(String method, RequestBody body) {
        return method(method, body);
    }

    public Request.Builder H(String url) {
        return url(url);
    }

    public Request j() {
        if (M != null) {
            url(M);
        }
        return build();
    }
}
