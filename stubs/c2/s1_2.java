package c2;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Adapter: the snapshot state that mutableStateOf makes (ParcelableSnapshotMutableState) under its
 * R8 name: a real snapshot state (MutableState).
 */
public class s1_2 extends SnapshotMutableStateImpl<Object> {
    public s1_2(Object value, SnapshotMutationPolicy<Object> policy) {
        super(value, policy);
    }
}
