package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** Adapter: ComposeUiNode.Companion's node constructor (m3.i_2.b) under an invented name; wraps it and hands each call on. */
public final class ComposeApplier implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> constructor;

    ComposeApplier(Function0<ComposeUiNode> constructor) {
        this.constructor = constructor;
    }

    @Override
    public ComposeUiNode invoke() {
        return constructor.invoke();
    }
}
