/*
 * Wraps a ScreenState so that two keys compare equal exactly when xb.k_2.a judges their wrapped
 * states equal.
 */
package app.state;

public final class CacheKey {
    public final ScreenState key;

    public CacheKey(ScreenState screenState) {
        super();
        this.key = screenState;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof CacheKey) {
            ScreenState other = ((CacheKey) object).key;
            if (xb.k_2.a(this.key, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null key makes this throw NullPointerException.
        return this.key.hashCode() * 31;
    }
}
