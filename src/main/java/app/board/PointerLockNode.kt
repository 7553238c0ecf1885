/*
 * Turns pointer enter and exit on the main pass into hover Enter and Exit interactions on mutex.
 * The emitted Enter is kept in lockOwner so the matching Exit can refer to it. Cancelled input or
 * detachment emits the pending Exit without suspending.
 */
package app.board

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class PointerLockNode : Modifier.Node(), PointerInputModifierNode {
  /**
   * Must be assigned before any pointer event arrives, because reading an unassigned lateinit
   * property throws.
   */
  lateinit var mutex: MutableInteractionSource
  var lockOwner: HoverInteraction.Enter? = null

  suspend fun acquireLock() {
    // A second Enter while one is held is ignored.
    if (lockOwner != null) return

    val owner = HoverInteraction.Enter()
    mutex.emit(owner).also { lockOwner = owner }
  }

  suspend fun releaseLock() {
    lockOwner?.let {
      mutex.emit(HoverInteraction.Exit(it))
      lockOwner = null
    }
  }

  override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
    if (pass == PointerEventPass.Main) {
      when (pointerEvent.type) {
        PointerEventType.Enter -> {
          coroutineScope.launch { acquireLock() }
        }
        PointerEventType.Exit -> {
          coroutineScope.launch { releaseLock() }
        }
      }
    }
  }

  /**
   * The callbacks that call this cannot suspend, so it uses tryEmit, and lockOwner is cleared
   * whether or not the emit succeeded.
   */
  fun unlock() {
    lockOwner?.let { owner ->
      mutex.tryEmit(HoverInteraction.Exit(owner))
      lockOwner = null
    }
  }

  override fun onCancelPointerInput() = unlock()

  override fun onDetach() = unlock()
}
