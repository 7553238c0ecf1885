/*
 * Turns a no-argument callback into one navigation step: a() looks at kind, picks or builds the
 * value for that step and hands it to navigate, returning Unit in every case. Most kinds map to a
 * fixed action object or legal document, while kind 7 first checks the stored account token.
 */
package app.board.ui;

import app.account.AccountManager;
import app.account.AuthScreen;
import account.BackAction;
import account.ClearAction;
import account.DevicesAction;
import app.account.LegalDoc;
import app.account.LoadingState;
import account.OpenSettingsAction;
import account.OpenSubscriptionAction;
import account.RefreshAction;
import account.ReloadAction;

public final class NavigationAction implements wb.a_2 {
    public final kotlin.jvm.functions.Function1 navigate;
    public final int kind;

    /**
     * kind is fixed at construction, so an instance always fires the same step; navigate must
     * accept every value its kind passes, including null for kind 1 and a Boolean for kind 3.
     */
    public NavigationAction(kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.navigate = function1;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 function1 = this.navigate;
        switch (this.kind) {
            case 0:
                function1.invoke("");
                break;
            case 1:
                function1.invoke(null);
                break;
            case 2:
                function1.invoke("");
                break;
            case 3:
                function1.invoke(Boolean.TRUE);
                break;
            case 4:
                function1.invoke(RefreshAction.INSTANCE);
                break;
            case 5:
                function1.invoke(ReloadAction.INSTANCE);
                break;
            case 6:
                function1.invoke(BackAction.INSTANCE);
                break;
            case 7:
                AccountManager accountManager = AccountManager.INSTANCE;
                // Without a token navigate is not called at all; the subscription state is set to
                // AuthScreen.SignIn instead.
                if (AccountManager.getToken() != null) {
                    function1.invoke(OpenSubscriptionAction.INSTANCE);
                } else {
                    AccountManager.setSubscriptionState(AuthScreen.SignIn);
                }
                break;
            case 8:
                function1.invoke(LoadingState.INSTANCE);
                break;
            case 9:
                function1.invoke(DevicesAction.INSTANCE);
                break;
            case 10:
                function1.invoke(ClearAction.INSTANCE);
                break;
            // Kinds 11, 12 and 13 each pass one LegalDoc constant: privacy, terms and license.
            case 11:
                function1.invoke(LegalDoc.PRIVACY);
                break;
            case 12:
                function1.invoke(LegalDoc.TERMS);
                break;
            case 13:
                function1.invoke(LegalDoc.LICENSE);
                break;
            // Any kind outside 0 to 13, including negatives, opens settings.
            default:
                function1.invoke(OpenSettingsAction.INSTANCE);
                break;
        }
        return unit;
    }
}
