/*
 * Writes a fixed pair of values into two caller-supplied MutableState holders when a() is called,
 * with the pair chosen by the kind set at construction.
 */
package app.board.ui;

public final class InitialStateAction implements wb.a_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;

    public InitialStateAction(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and 3 all set first to false and second to true.
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                break;
            case 1:
                // Kind 1 resets first to EmptyMarker and second to an empty string.
                this.first.setValue(EmptyMarker.INSTANCE);
                this.second.setValue("");
                break;
            case 2:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                break;
            case 3:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                break;
            case 4:
                // Kinds 4, 5 and any other value clear first and set second to a sign-in step:
                // Doors, Email or Vpn respectively.
                this.first.setValue(null);
                this.second.setValue(SignInStep.Doors);
                break;
            case 5:
                this.first.setValue(null);
                this.second.setValue(SignInStep.Email);
                break;
            default:
                this.first.setValue(null);
                this.second.setValue(SignInStep.Vpn);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
