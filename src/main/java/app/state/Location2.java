/*
 * Holds a mutable int position where Integer.MIN_VALUE means none is set. hasLocation tests for
 * that value, and toString appends the number to the default object text.
 */
package app.state;

public final class Location2 {
    public int location;

    public Location2(int i) {
        super();
        this.location = i;
    }

    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return a1.l_2.A(
                new StringBuilder()
                        .append(super.toString())
                        .append("{ location = "),
                this.location,
                " }");
    }
}
