package zc;

import okhttp3.HttpUrl;

/** Adapter: okhttp3.HttpUrl under its R8 name; wraps the real URL. */
public final class m_2 {
    public final HttpUrl url;

    public m_2(HttpUrl url) {
        this.url = url;
    }
}
