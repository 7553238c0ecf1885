package wc;

/**
 * Adapter: the four kotlinx.serialization.json.JsonBuilder flags that the code sets, as the fields
 * that R8 left: a explicitNulls, b ignoreUnknownKeys, c isLenient, d coerceInputValues.
 */
public final class JsonBuilder {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
}
