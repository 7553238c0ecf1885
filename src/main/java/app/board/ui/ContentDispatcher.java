/*
 * Packs many unrelated two-argument actions into one Function2 class; the kind fixed at
 * construction picks which one invoke runs, and e forwards to invoke. Kinds 0 to 3, 6 and 8 to 19
 * draw UI through the composer passed first, 4 and 7 start a watch search from two strings, and 5
 * returns an airline's IATA code. Kinds 20 and up save text styling values through the matching
 * SaversKt saver and return the saved form; the drawing and search cases return Unit.
 */
package app.board.ui;

import app.account.WatchRepository;
import app.i18n.Strings;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import com.dalrinia.airportboard.core.model.CatalogAirline;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ContentDispatcher implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    /**
     * Any value outside 0 to 28, negative ones included, falls to the Shadow saver.
     */
    public final int kind;

    public ContentDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Shared result for every case that runs only for its side effect.
        Unit unit = Unit.INSTANCE;
        // Loop index used only by kind 27.
        int i2 = 0;
        switch (i) {
            case 0: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                // Drawing happens only when S accepts the low bit of changed and the test that its
                // low two bits differ from 2; otherwise V is called. Example: changed 3 gives S(1,
                // true), and changed 2 gives S(0, false).
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    y1.z5_2.b(Strings.get("acc.delete.final.title"), null, 0L, c0.d_2.z(18), b4.l_2.Q, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                c2.s_2 composer = (c2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Uses the same check as kind 0, but with the final delete-account body text
                    // instead of the title.
                    y1.z5_2.b(Strings.get("acc.delete.final.text"), null, 0L, c0.d_2.z(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                ((Integer) obj2).getClass();
                AccountMergeKt.SuccessIcon(c2.c0_2.D(1), (c2.s_2) obj);
                return unit;
            }
            case 3: {
                ((Integer) obj2).getClass();
                // Kinds 3 and 6 make the identical ActivityIndicator call.
                BoardComponents.ActivityIndicator(false, (c2.s_2) obj, c2.c0_2.D(1), 1);
                return unit;
            }
            case 4: {
                String str = (String) obj;
                String str2 = (String) obj2;
                // Only the first string is checked for null; the second reaches startSearch as
                // given.
                Intrinsics.checkNotNullParameter(str, "c");
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                WatchRepository.startSearch(str, str2);
                return unit;
            }
            case 5: {
                ((Integer) obj).intValue();
                CatalogAirline catalogAirline = (CatalogAirline) obj2;
                Intrinsics.checkNotNullParameter(catalogAirline, "a");
                // Kind 5 thus maps an (index, airline) pair to the airline's IATA code.
                return catalogAirline.getIata();
            }
            case 6: {
                ((Integer) obj2).getClass();
                BoardComponents.ActivityIndicator(false, (c2.s_2) obj, c2.c0_2.D(1), 1);
                return unit;
            }
            case 7: {
                String str = (String) obj;
                String str2 = (String) obj2;
                // Kind 7 repeats kind 4 exactly.
                Intrinsics.checkNotNullParameter(str, "c");
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                WatchRepository.startSearch(str, str2);
                return unit;
            }
            case 8: {
                ((Integer) obj2).getClass();
                BoardComponents.showMineScreen(c2.c0_2.D(1), (c2.s_2) obj);
                return unit;
            }
            case 9: {
                ((Integer) obj2).getClass();
                // The callees take flags and composer in differing orders, so each case matches
                // its own callee: MineEmptyState takes the composer first, while showMineScreen
                // takes the flags first.
                BoardComponents.MineEmptyState((c2.s_2) obj, c2.c0_2.D(1));
                return unit;
            }
            case 10: {
                ((Integer) obj2).getClass();
                BoardComposablesKt.BoardContent(c2.c0_2.D(1), (c2.s_2) obj);
                return unit;
            }
            case 11: {
                ((Integer) obj2).getClass();
                BoardComponents.PausedBanner((c2.s_2) obj, c2.c0_2.D(1));
                return unit;
            }
            case 12: {
                ((Integer) obj2).getClass();
                BoardComponents.FooterBar((c2.s_2) obj, c2.c0_2.D(1));
                return unit;
            }
            case 13: {
                ((Integer) obj2).getClass();
                BoardComponents.SearchScreen((c2.s_2) obj, c2.c0_2.D(1));
                return unit;
            }
            case 14: {
                ((Integer) obj2).getClass();
                BoardScreens.TitleBlock(c2.c0_2.D(1), (c2.s_2) obj);
                return unit;
            }
            case 15: {
                ((Integer) obj2).getClass();
                AccountScreensKt.SignInPreview(c2.c0_2.D(1), (c2.s_2) obj);
                return unit;
            }
            case 16: {
                ((Integer) obj2).getClass();
                AccountScreensKt.BenefitList(c2.c0_2.D(1), (c2.s_2) obj);
                return unit;
            }
            case 17: {
                ((Integer) obj2).getClass();
                // BoardTheme alone gets c0_2.D(7); every other composable case passes c0_2.D(1).
                BoardThemeKt.BoardTheme(c2.c0_2.D(7), (c2.s_2) obj);
                return unit;
            }
            case 18: {
                ((Integer) obj2).getClass();
                BoardComposablesKt.ShieldCheckmark(c2.c0_2.D(1), (c2.s_2) obj);
                return unit;
            }
            case 19: {
                ((Integer) obj2).getClass();
                BoardComponents.PreviewScreen(c2.c0_2.D(1), (c2.s_2) obj);
                return unit;
            }
            case 20: {
                SaverScope encoder = (SaverScope) obj;
                AnnotatedString contentSink = (AnnotatedString) obj2;
                // Kinds 20 to 28 and the default hand the value to a saver and return whatever
                // save produces, for the caller to store.
                return SaversKt.getAnnotatedStringSaver().save(encoder, contentSink);
            }
            case 21: {
                return SaversKt.getSaver(TextDecoration.Companion).save((SaverScope) obj, (TextDecoration) obj2);
            }
            case 22: {
                TextGeometricTransform range = (TextGeometricTransform) obj2;
                // Stores the transform as a two-element Float list, scaleX first.
                return SaversKt.getSaver(TextGeometricTransform.Companion).save((SaverScope) obj, range);
            }
            case 23: {
                SaverScope encoder = (SaverScope) obj;
                TextIndent span = (TextIndent) obj2;
                // Both indents go through the TextUnit saver, first line first.
                return SaversKt.getSaver(TextIndent.Companion).save(encoder, span);
            }
            case 24: {
                // The BaselineShift, FontWeight and TextDecoration cases each delegate straight to
                // their companion's saver.
                return SaversKt.getSaver(FontWeight.Companion).save((SaverScope) obj, (FontWeight) obj2);
            }
            case 25: {
                androidx.compose.runtime.saveable.SaverScope encoder = (androidx.compose.runtime.saveable.SaverScope) obj;
                androidx.compose.ui.text.LinkAnnotation.Url pair = (androidx.compose.ui.text.LinkAnnotation.Url) obj2;
                // The styles are saved first through e0_2.a with e0_2.j and the encoder, then
                // joined with the URL by zb.a_2.i.
                return zb.a_2.i(pair.getUrl(), x3.e0_2.a(pair.getStyles(), x3.e0_2.j, encoder));
            }
            case 26: {
                return SaversKt.getSaver(BaselineShift.Companion).save((SaverScope) obj, (BaselineShift) obj2);
            }
            case 27: {
                androidx.compose.runtime.saveable.SaverScope encoder = (androidx.compose.runtime.saveable.SaverScope) obj;
                List list = (List) obj2;
                // The list is sized to the input, and each range is saved in order through e0_2.c.
                // The output therefore keeps the input's length and order, and an empty list
                // yields an empty one.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                while (i2 < size) {
                    arrayList.add(x3.e0_2.a((androidx.compose.ui.text.AnnotatedString.Range) list.get(i2), x3.e0_2.c, encoder));
                    i2++;
                }
                return arrayList;
            }
            case 28: {
                TextRange packed = (TextRange) obj2;
                return SaversKt.getSaver(TextRange.Companion).save((SaverScope) obj, packed);
            }
            // Runs for kind 29 and above. It yields the encoded color, the encoded offset and
            // the blur radius, in that order.
            default: {
                SaverScope encoder = (SaverScope) obj;
                Shadow styled = (Shadow) obj2;
                return SaversKt.getSaver(Shadow.Companion).save(encoder, styled);
            }
        }
    }

    public ContentDispatcher(int ignored, int kind) {
        // The first argument is not stored; only kind selects the action, as with the one-argument
        // constructor.
        this.kind = kind;
    }

}
