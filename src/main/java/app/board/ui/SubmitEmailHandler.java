/*
 * Acts as a two-argument function reference named submitEmail that takes an email and a code and
 * starts an EmailChangeJob when both are usable. invoke rejects null arguments, passes the email
 * through fc.l_2.T0 and turns the result into a string. If that string and the code are both
 * non-empty, it sets loadingState to true and then hands the job and scope to ic.x_2.r, so the
 * flag is already set before the hand-off. The e method forwards to invoke.
 */
package app.board.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitEmailHandler extends FunctionReferenceImpl implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object email, Object code) {
        return invoke(email, code);
    }

    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState emailState;
    public final MutableState codeState;
    public final MutableState sentState;
    public final MutableState tokenState;
    public final MutableState accountState;
    public final MutableState statusState;
    public final MutableState messageState;

    public SubmitEmailHandler(CoroutineScope scope, MutableState loadingState, MutableState emailState, MutableState codeState, MutableState sentState, MutableState tokenState, MutableState accountState, MutableState statusState, MutableState messageState) {
        // The super call records arity 2, the name submitEmail and a signature string; invoke
        // never reads them.
        super(2, Intrinsics.Kotlin.class, "submitEmail", "LinkAccountScreen$submitEmail(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Ljava/lang/String;)V", 0);
        this.scope = scope;
        this.loadingState = loadingState;
        this.emailState = emailState;
        this.codeState = codeState;
        this.sentState = sentState;
        this.tokenState = tokenState;
        this.accountState = accountState;
        this.statusState = statusState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object emailArg, Object codeArg) {
        String email = (String) emailArg;
        String code = (String) codeArg;

        // A null email or code throws here, reporting the names p0 and p1, before any state
        // changes.
        Intrinsics.checkNotNullParameter(email, "p0");
        Intrinsics.checkNotNullParameter(code, "p1");

        String trimmedEmail = fc.l_2.T0(email).toString();
        // If either the converted email or the raw code is empty, nothing is set or launched and
        // Unit is returned.
        if (trimmedEmail.length() != 0 && code.length() != 0) {
            MutableState mutableValue = this.loadingState;
            mutableValue.setValue(true);
            // The job gets the converted email rather than the original. Its argument order
            // differs from the field order: loadingState, already set to true above, goes fifth,
            // between codeState and sentState.
            ic.x_2.r(this.scope, null, new EmailChangeJob(trimmedEmail, code, this.emailState, this.codeState, mutableValue, this.sentState, this.tokenState, this.accountState, this.statusState, this.messageState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
