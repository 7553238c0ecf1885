/*
 * Adapts CancellationHelper.handle to a two-argument function. The shared INSTANCE casts its
 * arguments to a CancellationSignal and a Function0, rejects a null function, forwards both to
 * handle and returns Unit.
 */
package app.task;

import android.os.CancellationSignal;

import java.util.Set;

import cancellation.CancellationHelper;

import jb.Unit;

import wb.Function0;
import wb.Function2;

import xb.Intrinsics;
import xb.Lambda;

public final class CancelSignalAction extends Lambda implements Function2 {
    /**
     * Arity 2 matches the two parameters of invoke.
     */
    public static final CancelSignalAction INSTANCE = new CancelSignalAction(2);

    public CancelSignalAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CancellationSignal cancellationSignal = (CancellationSignal) obj;
        Function0 function0 = (Function0) obj2;
        Intrinsics.checkNotNullParameter(function0, "f");
        Set set = CancellationHelper.entries;
        int code = SchedulerHost.code;
        CancellationHelper.handle(cancellationSignal, function0);
        return Unit.INSTANCE;
    }
}
