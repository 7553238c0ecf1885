/*
 * Replays one of six composable calls chosen by kind: a merge confirmation dialog, a merge status
 * slot, a trip legs screen, a dismissable dialog, a plan row or a settings row. It uses two Object
 * slots and one boolean, and their types depend on the kind. Each constructor fixes which slot
 * holds what, and invoke casts back to the types its branch expects, so a constructor and kind
 * that disagree throw ClassCastException.
 */
package app.board.ui;

import app.account.PaywallPlan;
import com.dalrinia.airportboard.core.model.BoardTrip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenStateContent implements Function2 {

    /**
     * 0 merge dialog, 1 merge status, 2 trip legs, 3 dismissable dialog, 4 plan row, and any other
     * value a settings row.
     */
    public final int kind;
    public final Object label;
    public final Object content;
    /**
     * Passed through as a boolean argument to each call; in kind 1 it alone decides whether the
     * success icon shows.
     */
    public final boolean onClick;

    public ScreenStateContent(int i, String s, String s1, boolean z) {
        // Sets kind 5, which falls to the default branch and draws a settings row from the two
        // strings.
        this.kind = 5;
        this.label = s;
        this.content = s1;
        this.onClick = z;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        switch (this.kind) {
            case 0: {
                Function0 onResult = (Function0) this.label;
                Function2 message = (Function2) this.content;
                c2.s_2 composer = (c2.s_2) object;
                // Every branch except kind 1 ignores the int argument and passes a fixed constant
                // to D instead (49, 1, 385, 1, 55).
                int changed = c2.c0_2.D(49);
                AccountMergeKt.MergeConfirmDialog(this.onClick, onResult, message, composer, changed);
                break;
            }
            case 1: {
                androidx.compose.runtime.State loading = (androidx.compose.runtime.MutableState) this.label;
                androidx.compose.runtime.MutableState linkState = (androidx.compose.runtime.MutableState) this.content;
                c2.s_2 composer = (c2.s_2) object;
                int changed = (Integer) object1;
                // Kind 1 alone reads the int and draws only when S returns true; otherwise V is
                // called.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The order of checks is fixed: the success icon when the flag is set, else
                    // the loading indicator while loading holds true, else the link button. Each
                    // path opens b0 with its own constant, and the shared p(false) closes it.
                    if (this.onClick) {
                        composer.b0(-1702929446);
                        AccountMergeKt.SuccessIcon(0, composer);
                    } else if ((Boolean) loading.getValue()) {
                        composer.b0(-1702928644);
                        AccountMergeKt.LoadingIndicator(0, composer);
                    } else {
                        composer.b0(-1702928009);
                        // The StateSetter2 for linkState, code 16, is built once when P returns
                        // the c2.l_2.a object and is stored with m0.
                        Object onLink = composer.P();
                        if (onLink == c2.l_2.a) {
                            onLink = new StateSetter2(linkState, 16);
                            composer.m0(onLink);
                        }
                        AccountMergeKt.MergeLinkButton((Function0) onLink, composer, 6);
                    }
                    composer.p(false);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 2: {
                BoardTrip trip = (BoardTrip) this.content;
                Function0 onSelect = (Function0) this.label;
                c2.s_2 composer = (c2.s_2) object;
                int changed = c2.c0_2.D(1);
                BoardComponents.TripLegsScreen(trip, this.onClick, onSelect, composer, changed);
                break;
            }
            case 3: {
                Function0 onDismiss = (Function0) this.label;
                k2.d_2 dialogContent = (k2.d_2) this.content;
                c2.s_2 composer = (c2.s_2) object;
                int changed = c2.c0_2.D(385);
                BoardComponents.DismissableDialog(this.onClick, onDismiss, dialogContent, composer, changed);
                break;
            }
            case 4: {
                PaywallPlan paywallPlan = (PaywallPlan) this.content;
                Function0 onSelect = (Function0) this.label;
                c2.s_2 composer = (c2.s_2) object;
                int changed = c2.c0_2.D(1);
                AccountScreensKt.PlanRow(paywallPlan, this.onClick, onSelect, composer, changed);
                break;
            }
            default: {
                String s = (String) this.label;
                String s1 = (String) this.content;
                c2.s_2 composer = (c2.s_2) object;
                int changed = c2.c0_2.D(55);
                AccountScreensKt.SettingsRow(s, s1, this.onClick, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * For kinds 2 and 4: content must be a BoardTrip or a PaywallPlan to match the kind, and label
     * holds the callback.
     */
    public ScreenStateContent(Object object, boolean z, Function0 function0, int i, int kind) {
        this.kind = kind;
        this.content = object;
        this.onClick = z;
        this.label = function0;
    }

    /**
     * Always kind 1; label holds the loading state and content the link state.
     */
    public ScreenStateContent(boolean z, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState linkState) {
        this.kind = 1;
        this.onClick = z;
        this.label = loading;
        this.content = linkState;
    }

    /**
     * For kinds 0 and 3: label holds the callback, and content is cast to Function2 in kind 0 and
     * to k2.d_2 in kind 3.
     */
    public ScreenStateContent(boolean z, Function0 function0, Function2 function2, int i, int kind) {
        this.kind = kind;
        this.onClick = z;
        this.label = function0;
        this.content = function2;
    }
}
