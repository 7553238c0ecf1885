package c2;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Adapter: the snapshot state that mutableStateOf makes (ParcelableSnapshotMutableState) under its
 * R8 name. It is a real snapshot state, typed as the code's names of State and MutableState
 * (app.state.MutableValue, declared in the code, joins it).
 */
@SuppressWarnings("rawtypes")
public class s1_2 extends SnapshotMutableStateImpl<Object> implements j1_2<Object>, app.state.j1_2<Object>, app.state.MutableValue,
        app.state.StateValue<Object>, app.state.MutableStateFlow<Object> {
    public s1_2(Object value, SnapshotMutationPolicy<Object> policy) {
        super(value, policy);
    }
}
