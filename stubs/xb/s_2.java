package xb;

/** Adapter: kotlin.jvm.internal.Ref.FloatRef under its R8 name; L is its element. */
public final class s_2 {
    public float L;
}
