package app.state;

/** Adapter: androidx.compose.runtime.State under an invented name; c2.s1_2 is the state that implements it. */
public interface StateHolder extends androidx.compose.runtime.State<Object> {
}
