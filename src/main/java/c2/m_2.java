package c2;

import app.account.WatchRepository;
import app.board.ui.BoardComponents;
import app.board.ui.SettingsHolder;
import com.dalrinia.airportboard.core.model.FlightWatch;
import com.dalrinia.airportboard.core.model.NearAirport;

/**
 * Click lambdas of the board screens that R8 merged under this name (written from their callers);
 * kind picks the body: 4 the e-mail merge submit (onSubmit(email, password)), 5 a trip menu's
 * delete item (closes the menu, onDeleteTrip(tripId)), 6 a watch menu's stop item (closes the
 * menu, deletes the watch), 7 an airport search result row (opens that airport's board, or first
 * the chooser of its terminals when it has several).
 */
public final class m_2 implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        return invoke();
    }

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public m_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Kind 7: the airport row of the search results. */
    public m_2(NearAirport airport, androidx.compose.ui.focus.FocusManager focusManager, SettingsHolder settingsHolder) {
        this.kind = 7;
        this.first = airport;
        this.second = focusManager;
        this.third = settingsHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                ((kotlin.jvm.functions.Function2) this.first).invoke(((androidx.compose.runtime.State) this.second).getValue(),
                        ((androidx.compose.runtime.State) this.third).getValue());
                break;
            case 5:
                ((androidx.compose.runtime.MutableState) this.third).setValue(Boolean.FALSE);
                ((kotlin.jvm.functions.Function1) this.first).invoke((String) this.second);
                break;
            case 6:
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                FlightWatch watch = (FlightWatch) this.third;
                // "Stop tracking": the watch is deleted on the server (DELETE watch).
                ic.x_2.r((kotlinx.coroutines.CoroutineScope) this.first, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (scope, completion) -> WatchRepository.unsubscribeFlight(watch.getFlight(), watch.getDate(), completion), 3);
                break;
            default:
                // As the search field's submit (TripActionCoroutine kind 6): no terminal, the chooser first.
                NearAirport airport = (NearAirport) this.first;
                BoardComponents.onSearchSubmit((androidx.compose.ui.focus.FocusManager) this.second, WatchRepository.INSTANCE,
                        (SettingsHolder) this.third, airport.getIata(), null, true);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
