package app.state;

/** Adapter: androidx.compose.runtime.MutableState under an invented name; c2.s1_2 is the state that implements it. */
public interface MutableStateFlow<T> extends androidx.compose.runtime.MutableState<T> {
}
