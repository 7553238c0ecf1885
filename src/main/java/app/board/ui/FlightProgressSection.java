/*
 * Packs arguments for one of two composable blocks into generic slots and emits that block from
 * e(composer, flags). Variant 0 forwards its slots to BoardComponents.ActionRow. Variant 1 draws
 * one of two layouts. With flag true it shows the progress header, a trip row and an optional meet
 * block built from the third side's terminal. With flag false it shows the path header and a
 * status timeline.
 */
package app.board.ui;

import app.account.StageInfo;
import app.i18n.Strings;

// Composable content for an action row or for the flight progress / path section; the variant selects which.
public final class FlightProgressSection implements wb.e_2 {
    /**
     * Either 0 or 1, fixed by the constructor. Variant 1 uses flag to choose between the progress
     * and path layouts.
     */
    public final int variant;
    /**
     * In variant 0 this is passed to ActionRow as is. In variant 1, true picks the progress
     * layout.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Variant 1. flightSide may be null, which hides the meet block.
     */
    public FlightProgressSection(boolean z, StageInfo stageInfo, FlightSide departure, FlightSide flightSide, BoardColors boardColors) {
        this.variant = 1;
        this.flag = z;
        this.first = stageInfo;
        this.second = departure;
        this.third = flightSide;
        this.fourth = boardColors;
    }

    /**
     * Variant 0. The int argument is not stored.
     */
    public FlightProgressSection(String str, String str2, v2.t_2 color, boolean z, wb.a_2 function0, int i) {
        this.variant = 0;
        this.first = str;
        this.second = str2;
        this.third = color;
        this.flag = z;
        this.fourth = function0;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                c2.s_2 composer = (c2.s_2) obj;
                ((Integer) obj2).getClass();
                BoardComponents.ActionRow((String) this.first, (String) this.second, (v2.t_2) this.third, this.flag, (wb.a_2) this.fourth, composer, c2.c0_2.D(7));
                return kotlin.Unit.INSTANCE;
            default:
                StageInfo stageInfo = (StageInfo) this.first;
                FlightSide departure = (FlightSide) this.second;
                FlightSide flightSide = (FlightSide) this.third;
                BoardColors boardColors = (BoardColors) this.fourth;
                c2.s_2 composer2 = (c2.s_2) obj;
                int flags = (Integer) obj2;
                if (composer2.S(flags & 1, (flags & 3) != 2)) {
                    o2.o_2 modifierCompanion = o2.o_2.L;
                    if (this.flag) {
                        composer2.b0(-1291915427);
                        BoardComponents.UppercaseLabel(Strings.getString("flight.progress"), androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 6, 0.0f, 2), 0.0f, 22, 0.0f, 10, 5), composer2, 48, 0);
                        BoardComponents.tripRow(stageInfo, departure, flightSide, composer2, 0);
                        // A null or empty terminal counts as absent; for example, terminal ""
                        // skips the meet label and its box.
                        String str = flightSide != null ? flightSide.terminal : null;
                        String str2 = str != null && str.length() > 0 ? str : null;
                        if (str2 != null) {
                            composer2.b0(-1291682462);
                            BoardComponents.UppercaseLabel(Strings.getString("flight.meet"), androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 6, 0.0f, 2), 0.0f, 22, 0.0f, 10, 5), composer2, 48, 0);
                            BoardComponents.IconBox(0.0f, null, k2.i_2.d(-493060851, new BoardContentLambda(boardColors, str2, flightSide, 2), composer2), composer2, 384, 3);
                        } else {
                            composer2.b0(-1291682463);
                        }
                        // The first p(false) ends the inner b0 group of either branch; the second
                        // ends the group opened at b0(-1291915427).
                        composer2.p(false);
                        composer2.p(false);
                    } else {
                        composer2.b0(-1291172264);
                        BoardComponents.UppercaseLabel(Strings.getString("flight.path"), androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 6, 0.0f, 2), 0.0f, 22, 0.0f, 10, 5), composer2, 48, 0);
                        // FlightStatusTimeline receives only stageInfo and departure, not the
                        // third side.
                        BoardComponents.FlightStatusTimeline(stageInfo, departure, composer2, 0);
                        composer2.p(false);
                    }
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
