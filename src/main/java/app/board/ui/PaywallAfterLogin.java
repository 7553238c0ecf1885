/*
 * Wraps a reference to the paywall sheet's afterLogin function as a no-argument callback. The
 * constructor describes the referenced function to FunctionReferenceImpl by owner class, name and
 * JVM signature. invoke builds an a1.o0_2 from onDone and the two MutableState values, passes it
 * with the stored scope to ic.x_2.r, and returns Unit.
 */
package app.board.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

public final class PaywallAfterLogin extends FunctionReferenceImpl implements Function0 {

    public final CoroutineScope scope;
    public final Function0 onDone;
    public final MutableState busyState;
    public final MutableState sheetState;

    public PaywallAfterLogin(CoroutineScope scope, Function0 onDone, MutableState busyState, MutableState sheetState) {
        super(
                0,
                xb.j.class,
                "afterLogin",
                "PaywallSheet$afterLogin(Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0
        );
        this.scope = scope;
        this.onDone = onDone;
        this.busyState = busyState;
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke() {
        // A new a1.o0_2 is created on each invoke, so repeated calls each hand a fresh one to
        // ic.x_2.r. The null and 18 arguments are fixed.
        a1.o0_2 afterLogin = new a1.o0_2(this.onDone, this.busyState, this.sheetState, null, 18);
        ic.x_2.r(this.scope, null, afterLogin, 3);
        return Unit.INSTANCE;
    }
}
