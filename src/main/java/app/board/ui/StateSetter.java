/*
 * Zero-argument callback that writes a fixed value into one MutableState, chosen by the kind code
 * given at construction. Codes 0, 1, 3, 5, 7, 12, 14, 15 and 17 write false; codes 2, 4, 6 and 18
 * write true; codes 8, 9, 11 and 13 write null. Code 10 writes AuthScreen.SignIn, code 16 writes
 * SignInStep.Doors, and code 19 or any other value, negatives included, writes
 * AuthScreen.Subscribe.
 */
package app.board.ui;

import app.account.AuthScreen;

public final class StateSetter implements wb.a_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateSetter(androidx.compose.runtime.MutableState mutableValue, int i) {
        this.kind = i;
        this.state = mutableValue;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.state.setValue(false);
                break;
            case 1:
                state.setValue(false);
                break;
            case 2:
                this.state.setValue(true);
                break;
            case 3:
                this.state.setValue(false);
                break;
            case 4:
                this.state.setValue(true);
                break;
            case 5:
                this.state.setValue(false);
                break;
            case 6:
                this.state.setValue(true);
                break;
            case 7:
                this.state.setValue(false);
                break;
            case 8:
                // The null-writing codes need a state that accepts null.
                this.state.setValue(null);
                break;
            case 9:
                this.state.setValue(null);
                break;
            case 10:
                this.state.setValue(AuthScreen.SignIn);
                break;
            case 11:
                this.state.setValue(null);
                break;
            case 12:
                this.state.setValue(false);
                break;
            case 13:
                this.state.setValue(null);
                break;
            case 14:
                this.state.setValue(false);
                break;
            case 15:
                this.state.setValue(false);
                break;
            case 16:
                // Code 16 writes a SignInStep rather than an AuthScreen, so the state paired with
                // it must hold SignInStep values.
                this.state.setValue(SignInStep.Doors);
                break;
            case 17:
                this.state.setValue(false);
                break;
            case 18:
                this.state.setValue(true);
                break;
            case 19:
                this.state.setValue(AuthScreen.Subscribe);
                break;
            default:
                this.state.setValue(AuthScreen.Subscribe);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
