package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Adapter: a ComposeUiNode.Companion setter (m3.i_2) under an invented name; wraps the real setter and hands each call on. */
public final class NodeSetter implements Function2<ComposeUiNode, Object, Unit> {
    private final Function2<ComposeUiNode, Object, Unit> setter;

    @SuppressWarnings("unchecked")
    NodeSetter(Function2<ComposeUiNode, ?, Unit> setter) {
        this.setter = (Function2<ComposeUiNode, Object, Unit>) setter;
    }

    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        return setter.invoke(node, value);
    }
}
