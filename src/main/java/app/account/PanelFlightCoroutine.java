package app.account;

import flight.WatchedFlight;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import screen.ScreenState;
import app.board.FlightWatchCoroutine;
import ui.PanelCoroutine;
import ui.PanelState;

// Kind 1 of SendRequestCoroutine, which R8 had merged into that class, moved here: the flight screen's effect
// (FlightScreen), which launches its clock (PanelCoroutine) and its preview load (FlightWatchCoroutine kind 17).
public final class PanelFlightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public Object input;
    public final Object holder;
    public final Object url;
    public final Object method;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        PanelFlightCoroutine coroutine = (PanelFlightCoroutine) create((CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Kind 1 reuses the same fields: holder is the screen state, url is the panel state, and
     * method is the watched flight.
     */
    public PanelFlightCoroutine(ScreenState screenState, PanelState panelState, WatchedFlight watchedFlight, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.holder = screenState;
        this.url = panelState;
        this.method = watchedFlight;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PanelFlightCoroutine coroutine = new PanelFlightCoroutine((ScreenState) this.holder, (PanelState) this.url, (WatchedFlight) this.method, continuation);
        // Only kind 1 stores the received scope in input. invokeSuspend reads it there to
        // start both children, while kind 0 keeps its JSON body in input.
        coroutine.input = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.method;
        Object obj3 = this.url;
        Object obj4 = this.holder;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        g0.g_2.U(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.input;
        CoroutineStart start = CoroutineStart.DEFAULT;
        ic.x_2.r(coroutineScope, null, new PanelCoroutine((ScreenState) obj4, (PanelState) obj3, null, 0), 1);
        ic.x_2.r(coroutineScope, null, new FlightWatchCoroutine((ScreenState) obj4, (WatchedFlight) obj2, null, 17), 1);
        return Unit.INSTANCE;
    }
}
