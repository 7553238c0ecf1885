package app.board.ui;

import com.dalrinia.airportboard.core.model.CatalogAirline;
import kotlin.jvm.functions.Function1;

/** The airlines list's item key (kind 5): the airline's IATA code. */
public final class ItemKeyLambda implements wb.c_2 {
    // Java casts it to wb.c_2 (Function1 under R8's name g).
    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    public ItemKeyLambda(int kind) {
    }

    @Override
    public Object invoke(Object item) {
        return ((CatalogAirline) item).getIata();
    }
}
