/*
 * Mutable holder pairing a fixed e2_2 owner with a changeable count and value.
 */
package app.state;

import app.state.e2_2;

public final class SlotEntry {
    public final e2_2 owner;
    public int count;
    public Object value;

    public SlotEntry(e2_2 disposable, int initialCount, Object initialValue) {
        this.owner = disposable;
        this.count = initialCount;
        this.value = initialValue;
    }
}
