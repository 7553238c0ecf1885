package app.account;

import com.dalrinia.airportboard.core.model.FlightWatch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine block launched for a watch: kind 0 syncs it (FlightWatch.sync), any other kind
 * removes it (FlightWatch.unwatch).
 */
public final class FlightWatchSync extends pb.i_2 implements wb.e_2<Object, Object, Object> {
    public final FlightWatch watch;
    public final int kind;
    public int label;

    public FlightWatchSync(FlightWatch watch, Continuation completion, int kind) {
        super(2, completion);
        this.watch = watch;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((FlightWatchSync) m((CoroutineScope) scope, (Continuation) completion)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object value, Continuation completion) {
        return new FlightWatchSync(this.watch, completion, this.kind);
    }

    @Override
    public final Object p(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Object done = this.kind == 0 ? FlightWatchSyncKt.sync(this.watch, this) : FlightWatchSyncKt.unwatch(this.watch, this);
            if (done == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
