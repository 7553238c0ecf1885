package app.node;

/** Adapter: androidx.compose.ui.node.ComposeUiNode (m3.j) under an invented name, with its Companion. */
public interface ComposeUi extends androidx.compose.ui.node.ComposeUiNode {
}
