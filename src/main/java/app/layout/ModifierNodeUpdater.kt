/*
 * Handles pointer input for a board node. update claims a stylus or eraser drag once it crosses
 * the touch slop, then consumes the rest of that gesture. dispatchEvent sends a single event
 * either to a press handler or to a handler for everything else.
 */
package app.layout

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isPrimaryPressed
import app.input.awaitEvent
import app.input.handleOtherEvent
import app.input.handlePress
import app.input.isPress

private class ModifierNodeUpdater(
    private val coordinator: Any,
    private val result: Any,
    private val owner: Any,
) {
    // Waits for a stylus or eraser drag and takes over its pointer changes.
    private suspend fun update(scope: AwaitPointerEventScope) {
        val self = owner as BoardLocals
        val down = scope.awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
        // Finger and mouse downs return at once, leaving the gesture to other handlers.
        if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) return
        val inBounds = down.position.x >= 0f && down.position.x < scope.size.width &&
            down.position.y >= 0f && down.position.y < scope.size.height
        // An unfocused node touched outside its bounds listens on the Main pass, so children see
        // events first; otherwise it intercepts on Initial.
        val pass = if (!self.isFocused && !inBounds) PointerEventPass.Main else PointerEventPass.Initial
        var drag: PointerInputChange?
        while (true) {
            val event = scope.awaitPointerEvent(pass)
            drag = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
            // Stops waiting if the pointer lifts, is consumed elsewhere, or stays down for the
            // long-press timeout.
            if (drag == null ||
                drag.uptimeMillis - down.uptimeMillis >= scope.viewConfiguration.longPressTimeoutMillis ||
                event.type == PointerEventType.Release
            ) {
                drag = null
                break
            }
            // Still waiting until the pointer has moved past the touch slop.
            if ((drag.position - down.position).getDistance() > scope.viewConfiguration.touchSlop) break
        }
        if (drag == null) return
        if (!self.isFocused) self.requestFocus()
        self.onDragStart()
        // Consuming the change that crossed the slop keeps other detectors from also starting a
        // drag.
        drag.consume()
        // Consume the rest of the gesture.
        while (true) {
            // Each remaining change is consumed until the pointer lifts or another handler
            // consumes it first.
            val event = scope.awaitPointerEvent(PointerEventPass.Initial)
            val change = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
                ?: break
            change.consume()
        }
    }

    private suspend fun dispatchEvent(scope: AwaitPointerEventScope) {
        val event = scope.awaitEvent()
        // An unconsumed primary-button press goes to handlePress; any other press matches neither
        // branch and is dropped.
        if (event.isPress() && event.buttons.isPrimaryPressed && event.changes.none { it.isConsumed }) {
            scope.handlePress(coordinator, result, event)
            return
        }
        if (!event.isPress()) {
            scope.handleOtherEvent(owner, event)
        }
    }
}
