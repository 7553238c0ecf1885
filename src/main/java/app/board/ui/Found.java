/*
 * Wraps the list of a found search state and gives it value semantics: equality and hashCode come
 * from the list alone, and toString prints it as Found(list=...).
 */
package app.board.ui;

import java.util.List;

public final class Found extends SearchState {
    public final List list;

    public Found(List list) {
        super();
        xb.k_2.e(list, "list");
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof Found)) {
            return false;
        }

        Found found = (Found)other;
        if(!xb.k_2.a(this.list, found.list)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which also looks only at list.
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "Found(list=" + this.list + ")";
    }
}
