package runtime;

/** Adapter: the composer's CompositionLocalMap (c2.y1_2) under an invented name. */
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
