package app.board.ui;

import android.content.Context;
import app.account.NewFlight;
import app.account.WatchRepository;
import app.watch.WatchCoroutine;
import com.dalrinia.airportboard.core.model.FlightPreview;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action, either mode 0 or mode 1. Several fields hold different types depending on which
 * constructor set them.
 */
public final class SearchAction implements Function0 {

    // 0: add the previewed flight to the watch list, other: run the search
    public final int mode;
    public final ic.u_2 scope;
    public final c2.j1_2 loading;
    public final String flight;
    public final Object service;
    public final Object errorMessage;
    public final String date;
    public final Object state;
    public final c2.j1_2 initialVersion;
    public final c2.j1_2 ownerCode;
    public final c2.j1_2 successMessage;
    public final c2.j1_2 progress;

    /**
     * Always mode 1, the search. service, errorMessage and state hold the m2 field objects.
     */
    public SearchAction(ic.u_2 scope, c2.j1_2 loading, String flight, m2.u_2 service, m2.r_2 errorMessage, String date, m2.r_2 state, c2.j1_2 initialVersion, c2.j1_2 ownerCode, c2.j1_2 successMessage, c2.j1_2 progress) {
        this.mode = 1;
        this.scope = scope;
        this.loading = loading;
        this.flight = flight;
        this.service = service;
        this.errorMessage = errorMessage;
        this.date = date;
        this.state = state;
        this.initialVersion = initialVersion;
        this.ownerCode = ownerCode;
        this.successMessage = successMessage;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                t2.j focus = (t2.j) this.service;
                WatchRepository repository = WatchRepository.INSTANCE;
                Function0 onDone = (Function0) this.errorMessage;
                Context context = (Context) this.state;
                i1.v_2.y(focus);
                // The loading flag is set before the coroutine is launched, and the same state
                // object is handed to it.
                this.loading.setValue(Boolean.TRUE);
                FlightPreview preview = (FlightPreview) this.initialVersion.getValue();
                String s;
                // Preview values take precedence. Flight and date fall back independently, so a
                // preview with a flight but a null date yields the preview flight with this.date.
                if (preview == null || (s = preview.getFlight()) == null) {
                    s = this.flight;
                }
                FlightPreview preview1 = (FlightPreview) this.initialVersion.getValue();
                String s1;
                if (preview1 == null || (s1 = preview1.getDate()) == null) {
                    s1 = this.date;
                }
                NewFlight newFlight = new NewFlight(s, s1);
                ic.x_2.r(this.scope, null, new WatchCoroutine(newFlight, onDone, this.ownerCode, this.successMessage, this.loading, this.progress, context, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                m2.u_2 serviceField = (m2.u_2) this.service;
                m2.r_2 errorField = (m2.r_2) this.errorMessage;
                m2.r_2 stateField = (m2.r_2) this.state;
                ic.x_2.r(this.scope, null, new SearchCoroutine(this.loading, this.flight, serviceField, errorField, this.date, stateField, this.initialVersion, this.ownerCode, this.successMessage, this.progress, null), 3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always mode 0. This reuses the fields: service holds the focus, errorMessage holds onDone,
     * and state holds the Context.
     */
    public SearchAction(t2.j focus, String flight, String date, ic.u_2 scope, c2.j1_2 loading, c2.j1_2 initialVersion, Function0 onDone, c2.j1_2 ownerCode, c2.j1_2 successMessage, c2.j1_2 progress, Context context) {
        this.mode = 0;
        WatchRepository repository = WatchRepository.INSTANCE;
        this.service = focus;
        this.flight = flight;
        this.date = date;
        this.scope = scope;
        this.loading = loading;
        this.initialVersion = initialVersion;
        this.errorMessage = onDone;
        this.ownerCode = ownerCode;
        this.successMessage = successMessage;
        this.progress = progress;
        this.state = context;
    }
}
