/*
 * Starts background work in the captured coroutine scope from a zero-argument action, using two
 * shared mutable states as input and output. Kind 0 always launches, kind 1 parses the input text
 * and launches with its two parts, and any other kind launches only while the input flag is false.
 */
package app.board.ui;

// Action that launches a coroutine in the captured scope, selected by kind.
public final class LaunchTaskAction implements wb.a_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int kind;
    /**
     * Holds a String for kind 1 and a Boolean for any kind other than 0 and 1; the casts in a()
     * depend on this.
     */
    public final androidx.compose.runtime.MutableState inputState;
    public final androidx.compose.runtime.MutableState resultState;

    @Override
    public final Object a() {
        String firstPart;
        String secondPart;
        switch (this.kind) {
            case 0:
                ic.x_2.r(this.scope, null, new CoroutineBlock(this.inputState, this.resultState, null, 0), 3);
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.Pair parseLink = AuthApi.parseLink((String) this.inputState.getValue());
                firstPart = (String) parseLink.getFirst();
                secondPart = (String) parseLink.getSecond();
                ic.x_2.r(this.scope, null, new a1.o0_2(firstPart, secondPart, null, 17), 3);
                // The result is reset and the input cleared only after the link has been read, so
                // the launched work already holds the parsed parts.
                this.resultState.setValue(EmptyMarker.INSTANCE);
                this.inputState.setValue("");
                return kotlin.Unit.INSTANCE;
            default:
                if (!((Boolean) this.inputState.getValue()).booleanValue()) {
                    ic.x_2.r(this.scope, null, new CoroutineBlock(this.inputState, this.resultState, null, 4), 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public LaunchTaskAction(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.MutableState resultState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.inputState = inputState;
        this.resultState = resultState;
    }
}
