package app.board.ui;

import com.dalrinia.airportboard.core.model.FoundAirline;
import kotlin.jvm.functions.Function1;

/** The airlines list's item key (kind 5): the airline's IATA code. */
public final class ItemKeyLambda implements Function1 {
    public ItemKeyLambda(int kind) {
    }

    @Override
    public Object invoke(Object item) {
        return ((FoundAirline) item).getIata();
    }
}
