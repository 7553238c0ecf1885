package b4;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;

/**
 * One-argument lambdas by kind, under the name R8 gave their merged class; kind 10: the add-flight
 * field's keyboard Done clears the focus; kind 14: the QR scanner view's update.
 */
public final class e_2 implements wb.c_2<Object, Object> {
    public final int kind;
    public final Object capture;

    public e_2(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object g(Object scope) {
        if (kind == 14) {
            // The QR scanner's view (MergeScanContent): the camera binds it once, from the view's
            // factory; nothing to update.
            return Unit.INSTANCE;
        }
        ((FocusManager) capture).clearFocus(false);
        return Unit.INSTANCE;
    }
}
