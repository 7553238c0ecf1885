package c2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Adapter: the composer's current CompositionLocalMap under its R8 name (PersistentCompositionLocalMap),
 * and under the invented names the code gives it (app.state.BoardScope joins it). It hands reads on to
 * the real map, and the node setter (c2.c0_2.A) gets the real map back.
 */
public final class y1_2 implements CompositionLocalMap, app.state.LocalValueMap, runtime.CompositionLocalMap, app.state.BoardScope {
    /** The real map. */
    public final CompositionLocalMap L;

    public y1_2(CompositionLocalMap map) {
        this.L = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return L.get(key);
    }

    /** CompositionLocalAccessorScope's currentValue: the local's value in this map. */
    @Override
    public <T> T getCurrentValue(CompositionLocal<T> local) {
        return L.get(local);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y1_2 ? L.equals(((y1_2) other).L) : L.equals(other);
    }

    @Override
    public int hashCode() {
        return L.hashCode();
    }
}
