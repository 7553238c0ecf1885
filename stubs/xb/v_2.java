package xb;

/** Adapter: kotlin.jvm.internal.Ref.ObjectRef under its R8 name; L is its element. */
public final class v_2 {
    public Object L;
}
