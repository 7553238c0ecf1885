package support;

import okhttp3.Request;

/** Adapter: okhttp3.Request.Builder under an invented name (R8's id argument is dropped). */
public class RequestBuilder extends Request.Builder {
    public RequestBuilder(int id) {
    }
}
