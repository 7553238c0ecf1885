/*
 * Value holder for two permission-state strings. Equality covers both fields, and toString prints
 * them under the label Perms.
 */
package app.board.ui;

public final class Permissions {
    public final String location;

    public final String push;

    public Permissions(String location, String push) {
        this.location = location;
        this.push = push;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Permissions)) {
            return false;
        }
        Permissions other2 = (Permissions) other;
        if (!xb.k_2.a(this.location, other2.location)) {
            return false;
        }
        if (!xb.k_2.a(this.push, other2.push)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. It calls hashCode on both fields directly, so
        // both must be non-null, while equals compares them through xb.k_2.a.
        return this.push.hashCode() + (this.location.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Perms(location=" + this.location + ", push=" + this.push + ")";
    }
}
