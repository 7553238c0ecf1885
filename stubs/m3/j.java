package m3;

import androidx.compose.ui.node.ComposeUiNode;

/** Adapter: androidx.compose.ui.node.ComposeUiNode under its R8 name; K is its Companion. */
public interface j extends ComposeUiNode {
    ComposeUiNode.Companion K = ComposeUiNode.Companion;
}
