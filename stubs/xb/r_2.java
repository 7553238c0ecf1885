package xb;

/** Adapter: kotlin.jvm.internal.Ref.BooleanRef under its R8 name; L is its element. */
public final class r_2 {
    public boolean L;
}
