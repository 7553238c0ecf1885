/*
 * Wraps a one-argument callback and a fixed string into a no-argument action: calling a or invoke
 * passes the stored message to the callback and returns Unit.
 */
package app.board.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeCallback implements wb.a_2 {
    public final int mode;
    public final Function1 _message;
    public final String message;

    public InvokeCallback(Function1 function10, String s, int v) {
        this.mode = v;
        this._message = function10;
        this.message = s;
    }

    // Java's click modifiers take it as a wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Each mode value, unknown ones included, leads to exactly one call of _message with
        // message; that call's result is dropped and Unit is returned.
        switch (this.mode) {
            case 0: {
                this._message.invoke(this.message);
                break;
            }
            case 1: {
                this._message.invoke(this.message);
                break;
            }
            case 2: {
                this._message.invoke(this.message);
                break;
            }
            case 3: {
                this._message.invoke(this.message);
                break;
            }
            default: {
                this._message.invoke(this.message);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
