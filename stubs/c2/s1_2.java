package c2;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Adapter: the snapshot state that mutableStateOf makes (ParcelableSnapshotMutableState) under its
 * R8 name. It is a real snapshot state, typed as the code's names of State and MutableState.
 */
public class s1_2<T> extends SnapshotMutableStateImpl<T> implements j1_2<T> {
    public s1_2(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }
}
