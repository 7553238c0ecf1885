/*
 * Acts as a zero-argument function that builds a new LayoutNode on each call from the captured
 * constructor values, reading it from a LayoutNodeCreator.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import app.registry.Registry
import app.state.AppState

internal class OwnerLayoutNodeFactory(
    private val context: Context,
    private val factory: (Any?) -> Any?,
    private val state: AppState,
    private val owner: Registry,
    private val flags: Int,
    private val view: View,
) : () -> LayoutNode {
    override fun invoke(): LayoutNode =
        LayoutNodeCreator(context, factory, state, owner, flags, view as Owner).layoutNode
}
