/*
 * Runs one of two actions chosen by mode when invoked through a or invoke. Each constructor fixes
 * the mode and fills the same fields, three of which (service, errorMessage, state) hold different
 * types per mode and are cast back in invoke. The watch path sets loading to true and builds a
 * NewFlight from the current preview when one is present, otherwise from the stored strings. It
 * then hands a WatchCoroutine to ic.x_2.r with the scope. The search path passes every field to
 * SearchCoroutineKt.launchSearch.
 */
package app.board.ui;

import android.content.Context;
import app.account.NewFlight;
import app.account.WatchRepository;
import app.watch.WatchCoroutine;
import com.dalrinia.airportboard.core.model.FlightPreview;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchAction implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        return invoke();
    }


    // 0: add the previewed flight to the watch list, other: run the search
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loading;
    public final String flight;
    /**
     * Holds a SnapshotStateMap in search mode and a FocusManager in watch mode.
     */
    public final Object service;
    /**
     * Holds a SnapshotStateList in search mode and the completion callback in watch mode.
     */
    public final Object errorMessage;
    public final String date;
    /**
     * Holds a SnapshotStateList in search mode and the Android Context in watch mode.
     */
    public final Object state;
    /**
     * In watch mode its value, a FlightPreview or null, supplies flight and date ahead of the
     * stored strings.
     */
    public final androidx.compose.runtime.MutableState initialVersion;
    public final androidx.compose.runtime.MutableState ownerCode;
    public final androidx.compose.runtime.MutableState successMessage;
    public final androidx.compose.runtime.MutableState progress;

    public SearchAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState loading, String flight, androidx.compose.runtime.snapshots.SnapshotStateMap service, androidx.compose.runtime.snapshots.SnapshotStateList errorMessage, String date, androidx.compose.runtime.snapshots.SnapshotStateList state, androidx.compose.runtime.MutableState initialVersion, androidx.compose.runtime.MutableState ownerCode, androidx.compose.runtime.MutableState successMessage, androidx.compose.runtime.MutableState progress) {
        // Search mode; service, errorMessage and state keep their snapshot collection types.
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
                androidx.compose.ui.focus.FocusManager focus = (androidx.compose.ui.focus.FocusManager) this.service;
                WatchRepository repository = WatchRepository.INSTANCE;
                Function0 onDone = (Function0) this.errorMessage;
                Context context = (Context) this.state;
                // Focus is handed to i1.v_2.y first, and loading is set to true before the
                // coroutine is created, so it already holds true when the WatchCoroutine receives
                // it.
                i1.v_2.y(focus);
                this.loading.setValue(Boolean.TRUE);
                FlightPreview preview = (FlightPreview) this.initialVersion.getValue();
                String s;
                // Flight and date fall back independently: with no preview both come from the
                // stored strings; with a preview whose flight is null but whose date is set, the
                // flight is the stored one and the date the preview's.
                if (preview == null || (s = preview.getFlight()) == null) {
                    s = this.flight;
                }
                FlightPreview preview1 = (FlightPreview) this.initialVersion.getValue();
                String s1;
                if (preview1 == null || (s1 = preview1.getDate()) == null) {
                    s1 = this.date;
                }
                NewFlight newFlight = new NewFlight(s, s1);
                // ic.x_2.r receives the scope, null and 3 around the WatchCoroutine, which itself
                // gets the callback, the result states, loading, progress, the context and a
                // trailing null.
                ic.x_2.r(this.scope, null, new WatchCoroutine(newFlight, onDone, this.ownerCode, this.successMessage, this.loading, this.progress, context, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                // Casts the three Object fields back; only the search constructor leads here,
                // since the watch constructor fixes mode 0.
                androidx.compose.runtime.snapshots.SnapshotStateMap serviceField = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.service;
                androidx.compose.runtime.snapshots.SnapshotStateList errorField = (androidx.compose.runtime.snapshots.SnapshotStateList) this.errorMessage;
                androidx.compose.runtime.snapshots.SnapshotStateList stateField = (androidx.compose.runtime.snapshots.SnapshotStateList) this.state;
                SearchCoroutineKt.launchSearch(this.scope, this.loading, this.flight, serviceField, errorField, this.date, stateField, this.initialVersion, this.ownerCode, this.successMessage, this.progress);
                return Unit.INSTANCE;
            }
        }
    }

    public SearchAction(androidx.compose.ui.focus.FocusManager focus, String flight, String date, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState initialVersion, Function0 onDone, androidx.compose.runtime.MutableState ownerCode, androidx.compose.runtime.MutableState successMessage, androidx.compose.runtime.MutableState progress, Context context) {
        // Watch mode: service takes the FocusManager, errorMessage the callback and state the
        // Context.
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
