package app.state;

/** Adapter: androidx.compose.runtime.CompositionLocalAccessorScope under its R8 name. */
public interface f0_2 extends androidx.compose.runtime.CompositionLocalAccessorScope {
}
