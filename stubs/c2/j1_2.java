package c2;

/** Adapter: androidx.compose.runtime.MutableState under its R8 name; c2.s1_2 is the state that implements it. */
public interface j1_2<T> extends androidx.compose.runtime.MutableState<T>, e3_2<T> {
}
