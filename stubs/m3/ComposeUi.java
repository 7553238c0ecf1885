package m3;

/** Adapter: androidx.compose.ui.node.ComposeUiNode (m3.j) under an invented name, with its Companion. */
public interface ComposeUi extends androidx.compose.ui.node.ComposeUiNode {
    androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;
    androidx.compose.ui.node.ComposeUiNode.Companion K = androidx.compose.ui.node.ComposeUiNode.Companion;
}
