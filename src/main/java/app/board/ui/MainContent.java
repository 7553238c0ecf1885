/*
 * Supplies three layout bodies chosen by mode and shaped by one boolean flag: a navigation bar row
 * of tabs, a light/dark theme option list, and a card of two settings rows. invoke receives a
 * scope, a composer and a changed-flags int, and c forwards to it. Each body draws only when
 * composer.S returns true; otherwise it just calls V. The flag adds a fourth tab, picks the theme
 * fallback and is passed into both settings rows.
 */
package app.board.ui;

import app.account.BoardTab;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MainContent implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }


    /**
     * 0 builds the tab row, 1 the theme choice, and any other value the settings card; the first
     * invoke argument must then be a RowScope, a RowScope or a ColumnScope.
     */
    public final int mode;
    public final boolean isPro;

    public MainContent(int mode, boolean isPro) {
        this.mode = mode;
        this.isPro = isPro;
    }

    @Override
    public final Object invoke(Object object, Object object1, Object obj) {
        switch (this.mode) {
            case 0: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) object;
                c2.s_2 composer = (c2.s_2) object1;
                int changed = (Integer) obj;
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // When bits 1 and 2 are both clear, one of them is filled in from f(rowScope): 4
                // if it returns true, 2 otherwise, so a starting 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.f(rowScope) ? 4 : 2;
                }
                // The second argument is false only when bits 0, 1 and 4 give exactly 18; changed
                // 18 gives false, changed 20 gives true.
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    // Keeps bits 1 to 3 of changed and adds 0xdb0; with changed 4 this gives 0xdb4
                    // (3508). All tabs share this value.
                    int itemFlags = changed & 0xe | 0xdb0;
                    BoardComponents.StatusRow(rowScope, BoardTab.NEARBY, "tab.nearby", "mappin.and.ellipse", composer, itemFlags);
                    BoardComponents.StatusRow(rowScope, BoardTab.MINE, "tab.mine", "ticket.fill", composer, itemFlags);
                    BoardComponents.StatusRow(rowScope, BoardTab.SEARCH, "tab.search", "magnifyingglass", composer, itemFlags);
                    // b0 gets a different constant on each side, and the single p(false) after the
                    // if closes whichever one was opened, so both paths stay balanced.
                    if (this.isPro) {
                        composer.b0(1888942506);
                        BoardComponents.StatusRow(rowScope, BoardTab.SUBSCRIPTION, "tab.subscription", "crown.fill", composer, itemFlags);
                    } else {
                        composer.b0(-1577399466);
                    }
                    composer.p(false);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) object;
                c2.s_2 composer = (c2.s_2) object1;
                int changed = (Integer) obj;
                Intrinsics.checkNotNullParameter(rowScope, "$this$SetRow");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String lightLabel = g0.g_2.c("set.theme.light");
                    Pair light = new Pair("light", lightLabel);
                    String darkLabel = g0.g_2.c("set.theme.dark");
                    List options = zb.a_2.F(new Pair[]{light, new Pair("dark", darkLabel)});
                    String s = (String) ThemeHolder.appTheme.getValue();
                    // An empty stored theme falls back to dark when isPro is set and to light
                    // otherwise; a non-empty value is used as is.
                    if (s.length() == 0) {
                        s = this.isPro ? "dark" : "light";
                    }
                    // A new ActionLambda is built and stored with m0 only when P returns the
                    // c2.l_2.a object; later runs reuse the stored handler.
                    Object onSelect = composer.P();
                    if (onSelect == c2.l_2.a) {
                        onSelect = new ActionLambda(17);
                        composer.m0(onSelect);
                    }
                    BoardScreens.OptionList(options, s, (Function1) onSelect, composer, 384);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope boxScope = (androidx.compose.foundation.layout.ColumnScope) object;
                c2.s_2 composer = (c2.s_2) object1;
                int changed = (Integer) obj;
                Intrinsics.checkNotNullParameter(boxScope, "$this$CardBox");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Both rows receive the same isPro value, with showIconBox drawn between them.
                    AccountScreensKt.SettingsRow("sub.i.watch", "sub.i.watch.sub", this.isPro, composer, 54);
                    BoardComponents.showIconBox(0, composer, 6, 0);
                    AccountScreensKt.SettingsRow("sub.i.fav", "sub.i.fav.sub", this.isPro, composer, 54);
                    return Unit.INSTANCE;
                }
                composer.V();
                return Unit.INSTANCE;
            }
        }
    }
}
