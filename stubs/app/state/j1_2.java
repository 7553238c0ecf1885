package app.state;

/** Adapter: androidx.compose.runtime.MutableState (c2.j1_2) as the code names it from package app.state. */
public interface j1_2<T> extends c2.j1_2<T> {
}
