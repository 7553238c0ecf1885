package app.board.ui;

import android.content.Context;
import app.state.ComposeHolders;
import app.state.Composer;
import app.state.MutableValue;
import ic.CoroutineScope;
import jb.Unit;
import wb.Function0;
import wb.Function2;

/**
 * Shows one of three states. The success icon wins when signedIn is set, a loading indicator shows
 * while state1 holds true, and otherwise the merge link button appears.
 */
public final class SignInPromptContent implements Function2 {
    public final boolean signedIn;
    public final CoroutineScope viewModel;
    public final Context context;
    public final MutableValue state1;
    public final MutableValue state2;
    public final MutableValue state3;
    public final MutableValue state4;
    public final MutableValue state5;
    public final MutableValue state6;
    public final MutableValue state7;

    public SignInPromptContent(boolean signedIn, CoroutineScope viewModel, Context context,
            MutableValue state1, MutableValue state2, MutableValue state3,
            MutableValue state4, MutableValue state5, MutableValue state6,
            MutableValue state7) {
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
        // The second argument is false only when the low two bits are exactly 2. For example, 2 or
        // 6 gives false, while 3 gives true.
        if(composer.S(intValue & 1, (intValue & 3) != 2)) {
            // Each branch opens with its own key constant. All three share the single p(false)
            // after the chain.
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
                // The refresh action is rebuilt only when viewModel or context changes. The seven
                // state holders are captured but not checked.
                var changed = composer.h(this.viewModel) | composer.h(this.context);
                var nextSlotForCache = composer.P();
                if(changed || nextSlotForCache == ComposeHolders.a) {
                    nextSlotForCache = new RefreshRunnable(this.viewModel, this.state1, this.context, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7);
                    composer.m0(nextSlotForCache);
                }
                AccountMergeKt.MergeLinkButton((Function0) nextSlotForCache, composer, 0);
            }
            composer.p(false);
        }
        else {
            composer.V();
        }
        return Unit.a;
    }
}
