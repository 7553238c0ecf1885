/*
 * Shows one of three contents for a sign-in prompt, given a composer and an int of flag bits. If
 * signedIn is true it shows a success icon. Otherwise, while state1 holds true, it shows a loading
 * indicator, and in every other case a merge link button. The button's callback is a
 * RefreshRunnable built from the scope, the context and all seven states. It is kept in a composer
 * slot and rebuilt only when a check on the scope or context reports true, or when the slot still
 * holds the ComposeHolders.a marker.
 */
package app.board.ui;

import android.content.Context;
import app.state.ComposeHolders;
import app.state.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignInPromptContent implements wb.e_2 {
    public final boolean signedIn;
    public final CoroutineScope viewModel;
    public final Context context;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;

    public SignInPromptContent(boolean signedIn, CoroutineScope viewModel, Context context,
            MutableState state1, MutableState state2, MutableState state3,
            MutableState state4, MutableState state5, MutableState state6,
            MutableState state7) {
        this.signedIn = signedIn;
        this.viewModel = viewModel;
        this.context = context;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
    }

    @Override
    public final Object e(Object o, Object o1) {
        var composer = (Composer) o;
        int intValue = (Integer) o1;
        // When S returns false the body is skipped and only V runs. For example, intValue 2 gives
        // (2 & 3) == 2, so the second argument is false.
        if(composer.S(intValue & 1, (intValue & 3) != 2)) {
            // signedIn is tested before state1, so a signed-in prompt never shows the loading
            // indicator, whatever state1 holds.
            if(this.signedIn) {
                composer.b0(-680905160);
                AccountMergeKt.SuccessIcon(0, composer);
            }
            else if((Boolean) this.state1.getValue()) {
                composer.b0(-680904326);
                AccountMergeKt.LoadingIndicator(0, composer);
            }
            else {
                composer.b0(-680903700);
                // The checks are joined with a bitwise or, so both h calls run even when the first
                // one already reports true.
                var changed = composer.h(this.viewModel) | composer.h(this.context);
                var nextSlotForCache = composer.P();
                if(changed || nextSlotForCache == ComposeHolders.a) {
                    // The runnable is given state1, the same state whose true value selects the
                    // loading indicator above.
                    nextSlotForCache = new RefreshRunnable(this.viewModel, this.state1, this.context, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7);
                    composer.m0(nextSlotForCache);
                }
                AccountMergeKt.MergeLinkButton((Function0) nextSlotForCache, composer, 0);
            }
            // This runs after whichever of the three branches was taken, and each branch opened
            // with its own b0 key, so every b0 call is matched by this one.
            composer.p(false);
        }
        else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
