package xb;

/** Adapter: kotlin.jvm.internal.Ref.IntRef under its R8 name (only declared as a field type). */
public final class u_2 {
}
