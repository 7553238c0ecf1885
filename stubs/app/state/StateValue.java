package app.state;

/** Adapter: androidx.compose.runtime.State under an invented name; c2.s1_2 is the state that implements it. */
public interface StateValue<T> extends androidx.compose.runtime.State<T> {
}
