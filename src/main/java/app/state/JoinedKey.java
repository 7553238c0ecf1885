/*
 * Pairs an Integer with any object to form a key with field-wise equality, hash and text.
 */
package app.state;

public final class JoinedKey {
    /**
     * leftKey must not be null, because both equals and hashCode call methods on it.
     */
    public final Integer leftKey;
    public final Object rightKey;

    public JoinedKey(Integer leftKey, Object rightKey) {
        this.leftKey = leftKey;
        this.rightKey = rightKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoinedKey)) {
            return false;
        }
        JoinedKey that = (JoinedKey) other;
        if (!leftKey.equals(that.leftKey)) {
            return false;
        }
        return xb.k_2.a(rightKey, that.rightKey);
    }

    @Override
    public final int hashCode() {
        // Example: leftKey 2 with rightKey null gives 31 * 2 + 0 = 62, and with an enum rightKey
        // of ordinal 1 it gives 63.
        int h = leftKey.hashCode();
        h = 31 * h;
        Object k = rightKey;
        int hash;
        // Enums hash by ordinal so the value is stable across runs.
        if (k instanceof Enum) {
            hash = ((Enum) k).ordinal();
        } else {
            if (k != null) {
                hash = k.hashCode();
            } else {
                hash = 0;
            }
        }
        return h + hash;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + leftKey + ", right=" + rightKey + ")";
    }

}
