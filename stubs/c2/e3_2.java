package c2;

/** Adapter: androidx.compose.runtime.State under its R8 name; c2.s1_2 is the state that implements it. */
public interface e3_2<T> extends androidx.compose.runtime.State<T> {
}
