/*
 * Renders one of three small content blocks from a stored value and size, chosen by mode: a plain
 * airport code, an airline code colored from its catalog entry, or a service header. Each instance
 * is built once with its value. It is then called with a composer and an int, and e forwards to
 * invoke so the same object works through either interface.
 */
package app.board.ui;

import app.account.ServiceItem;
import com.dalrinia.airportboard.core.AirportCatalog;
import com.dalrinia.airportboard.core.model.CatalogAirline;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AirlineBadgeContent implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }


    /**
     * 0 draws the airport code, 1 the catalog-colored airline code, and any other value the
     * service header.
     */
    public final int mode;
    /**
     * Holds a String for modes 0 and 1 and a ServiceItem for other modes; invoke casts it to
     * match, so a mode and value that disagree throw ClassCastException.
     */
    public final Object code;
    public final float size;

    public AirlineBadgeContent(String code, float size, int mode) {
        this.mode = mode;
        this.code = code;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch (this.mode) {
            case 0: {
                String s = (String) this.code;
                c2.s_2 currentComposer = (c2.s_2) composer;
                int changed = (Integer) integer;
                // The second argument is true unless the two low bits of changed equal 2; for
                // example changed 2 gives false and changed 3 gives true. When S returns false,
                // only V runs and nothing is drawn.
                if (currentComposer.S(changed & 1, (changed & 3) != 2)) {
                    BoardComponents.drawAirportCode(s, this.size, currentComposer, 6);
                    return Unit.INSTANCE;
                }
                currentComposer.V();
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) this.code;
                c2.s_2 currentComposer = (c2.s_2) composer;
                int changed = (Integer) integer;
                if (currentComposer.S(changed & 1, (changed & 3) != 2)) {
                    AirportCatalog catalog = AirportCatalog.INSTANCE;
                    // A code unknown to the catalog yields null, and null is then passed on as the
                    // color instead of failing.
                    CatalogAirline airline = AirportCatalog.getAirline(s);
                    BoardComponents.colorCodeLabel(s, airline != null ? airline.getColor() : null, this.size, currentComposer, 0);
                    return Unit.INSTANCE;
                }
                currentComposer.V();
                return Unit.INSTANCE;
            }
            default: {
                ServiceItem service = (ServiceItem) this.code;
                c2.s_2 currentComposer = (c2.s_2) composer;
                // This branch does not read the int argument and passes a fixed D(1) instead.
                AccountScreensKt.ServiceHeader(service, this.size, currentComposer, c2.c0_2.D(1));
                return Unit.INSTANCE;
            }
        }
    }

    public AirlineBadgeContent(ServiceItem service, float size, int mode) {
        // Sets mode to 2 so invoke takes the default branch, the only one that reads code as a
        // ServiceItem.
        this.mode = 2;
        this.code = service;
        this.size = size;
    }
}
