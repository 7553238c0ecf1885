package app.state;

import app.state.z0_2;

/**
 * Kind 0 of DeferredAction, which R8 merged into it: compose-runtime's Pending.keyMap (the pending
 * groups multimapped by their JoinedKey), on the runtime's internal scatter map and multimap classes
 * (w0.*, e2.a_2). The runtime runs its own; moved here, out of the build. Nothing constructs it.
 */
public final class PendingKeyMapCopy implements wb.a_2 {
    public final Object source;

    public PendingKeyMapCopy(Object payload) {
        this.source = payload;
    }

    @Override
    public final Object a() {
        Object payload = source;
        switch (0) {
            default:
            case 0: {
                // Groups the items by key; a tagged item is keyed by its slot joined with the tag.
                e2.a_2 previousState;
                // For example, items (slot 1), (slot 1) and (slot 2, tag T) give key 1 mapped to a
                // two-element w0.b0_2 and JoinedKey(2, T) mapped to the single item.
                ArrayList signals = ((SegmentIndex) payload).items;
                int batchSize = signals.size();
                w0.f0_2 stateMap = new w0.f0_2(batchSize);
                int i = 0;
                int signalCount = signals.size();
                while (i < signalCount) {
                    z0_2 signal = (z0_2) signals.get(i);
                    Object signalValue = signal;
                    Object compositeKey;
                    int targetSlot = signal.a;
                    Object keyTag = signal.b;
                    if (keyTag != null) {
                        compositeKey = new JoinedKey(targetSlot, signal.b);
                    } else {
                        compositeKey = targetSlot;
                    }
                    // A negative result means the key is absent, and its complement is the free
                    // index; -4 stores at index 3.
                    int mapIndex = stateMap.f(compositeKey);
                    boolean slotEmpty = mapIndex < 0;
                    Object currentSlot = slotEmpty ? null : stateMap.c[mapIndex];
                    // The first item for a key is stored as itself. The second turns the entry
                    // into a w0.b0_2 of capacity 2, and later items are appended to it.
                    if (currentSlot != null) {
                        if (currentSlot instanceof w0.b0_2) {
                            w0.b0_2 accumulator = (w0.b0_2) currentSlot;
                            accumulator.a(signalValue);
                            signalValue = accumulator;
                        } else {
                            Object[] emptyBuffer = w0.k0_2.a;
                            w0.b0_2 newList = new w0.b0_2(2);
                            newList.a(currentSlot);
                            newList.a(signalValue);
                            signalValue = newList;
                        }
                    }
                    if (slotEmpty) {
                        int emptyIndex = ~mapIndex;
                        stateMap.b[emptyIndex] = compositeKey;
                        stateMap.c[emptyIndex] = signalValue;
                    } else {
                        stateMap.c[mapIndex] = signalValue;
                    }

                    i++;
                }
                previousState = new e2.a_2(stateMap);
                return previousState;
            }
        }
    }
}
