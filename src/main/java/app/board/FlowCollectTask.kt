/*
 * Starts a CollectorSession with the frame, the event's packed position and the owner's
 * interaction source, but only when the owner is enabled and its source is non-null; otherwise
 * nothing happens. Both kinds run the same steps, and they differ only in the type the owner is
 * cast to.
 */
package app.board

import app.auth.FrameData
import app.coroutines.ScopeHelpers
import app.event.EventInfo

class FlowCollectTask(private val owner: SessionBase, private val kind: Int) {

    /**
     * Kind 0 requires a SessionOwner and any other kind requires a SessionController. A wrong
     * owner type throws ClassCastException before enabled is checked.
     */
    suspend operator fun invoke(frame: FrameData, event: EventInfo) {
        val position = event.packed
        when (kind) {
            0 -> {
                val node: SessionBase = owner as SessionOwner
                if (node.enabled) {
                    val source = node.interactionSource
                    if (source != null) {
                        ScopeHelpers.withScope { CollectorSession(frame, position, source, node).invoke(this) }
                    }
                }
            }
            else -> {
                val node: SessionBase = owner as SessionController
                if (node.enabled) {
                    val source = node.interactionSource
                    if (source != null) {
                        ScopeHelpers.withScope { CollectorSession(frame, position, source, node).invoke(this) }
                    }
                }
            }
        }
    }
}
