/*
 * Indexes a list of z0_2 items by each item's key c. For each item it stores an s0_2 holding the
 * item's list position, its start (the sum of the earlier lengths d) and its own length.
 * adjustOffsets later changes one entry's length and moves the start of the other entries at or
 * after it by the same difference.
 */
package app.state;

import app.state.s0_2;
import app.state.z0_2;
import app.state.z1_2;

import java.util.ArrayList;

public final class SegmentIndex {
    public final ArrayList items;
    public final ArrayList observers;
    public final w0.v_2 offsetMap;
    public int cursor;
    public final jb.n_2 lazyState;
    public final int startIndex;

    public SegmentIndex(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative startIndex is reported through z1_2.a; the rest of construction still runs if
        // that call returns.
        if (startIndex < 0) {
            z1_2.a("Invalid start index");
        }
        this.observers = new ArrayList();
        w0.v_2 offsets = new w0.v_2();
        int i = 0;
        int j = 0;
        int size = this.items.size();
        while (i < size) {
            z0_2 item = (z0_2) this.items.get(i);
            int key = item.c;
            int slice = item.d;
            // Example: items with lengths 2, 3 and 4 get starts 0, 2 and 5.
            s0_2 offsetEntry = new s0_2(i, j, slice);
            offsets.g(key, offsetEntry);
            j += slice;
            i++;
        }
        this.offsetMap = offsets;
        // Wraps PendingKeyMapCopy (DeferredAction's kind 0), which groups the items by slot and tag.
        this.lazyState = f0.d_2.G(new PendingKeyMapCopy(this));
    }

    // Sets the new length of one entry and shifts the start of every later entry by the difference.
    public final boolean adjustOffsets(int parentIndex, int newOffset) {
        w0.k_2 offsetMap = this.offsetMap;
        s0_2 offset = (s0_2) offsetMap.b(parentIndex);
        // A key that is not in the map leaves every entry unchanged and returns false.
        if (offset == null) {
            return false;
        }
        int startPos = offset.b;
        int oldOffset = offset.c;
        int delta = newOffset - oldOffset;
        offset.c = newOffset;
        if (delta == 0) {
            return true;
        }
        Object[] values = offsetMap.c;
        long[] groups = offsetMap.a;
        int lastIndex = groups.length - 2;
        if (0 > lastIndex) {
            return true;
        }
        int groupIndex = 0;
        // Walk the occupied slots of the hash table, eight control bytes per group.
        while (true) {
            long group = groups[groupIndex];
            if ((~(group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                // limit is 8 for every group before the last one; when groupIndex equals lastIndex
                // the shift gives 1, so the last group checks 7 slots and the loop then breaks.
                int limit = 8 - (~(groupIndex - lastIndex) >>> 31);
                int i = 0;
                while (i < limit) {
                    if ((group & 255) < 128) {
                        int arrayIndex = (groupIndex << 3) + i;
                        s0_2 target = (s0_2) values[arrayIndex];
                        // Example: changing the entry at start 2 from length 3 to 5 gives delta 2,
                        // so an entry at start 5 moves to 7; other entries that also start at 2
                        // move too, while the changed entry itself is skipped.
                        if (target.b >= startPos && !target.equals(offset)) {
                            int updatedBase = target.b + delta;
                            // A shift that would make a start negative is dropped, and that entry
                            // keeps its old start.
                            if (updatedBase < 0) {
                            } else {
                                target.b = updatedBase;
                            }
                        }
                    }
                    group >>= 8;
                    i++;
                }
                if (limit != 8) {
                    break;
                }
            }
            if (groupIndex == lastIndex) {
                return true;
            }
            groupIndex++;
        }
        return true;
    }

}
