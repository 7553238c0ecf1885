/*
 * Two-argument composable content whose kind selects one of six bodies, all built around one
 * MutableState. Kinds 0 to 2 draw BoardComponents.SearchBar showing the state's String, with a
 * localized hint and a SettingsActionHandler for that kind. Kinds 3 to 5 draw Buttons.textButton
 * with a StateSetter2 or StateSetter click action and different content from BoardComponents. Each
 * body is skipped, with only V() called, when the S call returns false; its second argument is
 * false only when (flags & 3) == 2, for example flags 2.
 */
package app.board.ui;

import app.state.ComposeHolders;
import app.state.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.Buttons;
import app.i18n.Strings;

public final class SearchHandler implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        // Delegates to invoke so both entry points share the switch.
        return invoke(p1, p2);
    }

    public final int kind;
    /**
     * Read as a String by kinds 0 to 2; kinds 3 to 5 only hand it to the setter they create.
     */
    public final MutableState state;

    public SearchHandler(MutableState mutableValue, int i) {
        this.kind = i;
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Object unit = Unit.INSTANCE;
        final MutableState mutableValue = this.state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) flagsObject).intValue();
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    // The hint key depends on the kind: lists.countries.search here, home.search
                    // for kind 1 and lists.airlines.search for kind 2.
                    String hint = Strings.get("lists.countries.search");
                    String str = (String) mutableValue.getValue();
                    // The stored SettingsActionHandler is replaced when this change check on state is true
                    // or the slot still holds ComposeHolders.EMPTY. Otherwise the instance from an
                    // earlier pass is reused.
                    boolean changed = composer.f(mutableValue);
                    Object remembered = composer.P();
                    if (changed || remembered == ComposeHolders.EMPTY) {
                        remembered = new SettingsActionHandler(mutableValue, 14);
                        composer.m0(remembered);
                    }
                    BoardComponents.SearchBar(str, (Function1) remembered, hint, null, null, null, composer, 0, 56);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Number) flagsObject).intValue();
                if (!composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.V();
                } else {
                    String hint2 = Strings.get("home.search");
                    String str2 = (String) mutableValue.getValue();
                    boolean changed2 = composer2.f(mutableValue);
                    Object remembered2 = composer2.P();
                    if (changed2 || remembered2 == ComposeHolders.EMPTY) {
                        // Only the handler kind differs from case 0: 12 here, against 14 for the
                        // countries search and 13 for the airlines search.
                        remembered2 = new SettingsActionHandler(mutableValue, 12);
                        composer2.m0(remembered2);
                    }
                    BoardComponents.SearchBar(str2, (Function1) remembered2, hint2, null, null, null, composer2, 0, 56);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Number) flagsObject).intValue();
                if (!composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.V();
                } else {
                    String hint3 = Strings.get("lists.airlines.search");
                    String str3 = (String) mutableValue.getValue();
                    boolean changed3 = composer3.f(mutableValue);
                    Object remembered3 = composer3.P();
                    if (changed3 || remembered3 == ComposeHolders.EMPTY) {
                        remembered3 = new SettingsActionHandler(mutableValue, 13);
                        composer3.m0(remembered3);
                    }
                    BoardComponents.SearchBar(str3, (Function1) remembered3, hint3, null, null, null, composer3, 0, 56);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerObject;
                int intValue4 = ((Number) flagsObject).intValue();
                if (!composer4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.V();
                } else {
                    // There is no change check on the state here, so the setter is created only
                    // while P() returns ComposeHolders.EMPTY and then keeps the MutableState it
                    // was built with.
                    Object remembered4 = composer4.P();
                    if (remembered4 == ComposeHolders.EMPTY) {
                        remembered4 = new StateSetter2(mutableValue, 27);
                        composer4.m0(remembered4);
                    }
                    // This kind passes BoardComponents.getBodyContent as the button content; kinds
                    // 4 and 5 use getHeaderStyle and getBodyStyle instead.
                    Buttons.textButton((Function0) remembered4, null, false, null, null, null, BoardComponents.getBodyContent(), composer4, 805306374, 510);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) composerObject;
                int intValue5 = ((Number) flagsObject).intValue();
                if (!composer5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer5.V();
                } else {
                    Object remembered5 = composer5.P();
                    if (remembered5 == ComposeHolders.EMPTY) {
                        // StateSetter kind 0 here and kind 1 in the default branch; both are
                        // created once in the same way as in case 3.
                        remembered5 = new StateSetter(mutableValue, 0);
                        composer5.m0(remembered5);
                    }
                    Buttons.textButton((Function0) remembered5, null, false, null, null, null, BoardComponents.getHeaderStyle(), composer5, 805306374, 510);
                }
                return unit;
            default:
                Composer composer6 = (Composer) composerObject;
                int intValue6 = ((Number) flagsObject).intValue();
                if (!composer6.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer6.V();
                } else {
                    Object remembered6 = composer6.P();
                    if (remembered6 == ComposeHolders.EMPTY) {
                        remembered6 = new StateSetter(mutableValue, 1);
                        composer6.m0(remembered6);
                    }
                    Buttons.textButton((Function0) remembered6, null, false, null, null, null, BoardComponents.getBodyStyle(), composer6, 805306374, 510);
                }
                return unit;
        }
    }
}
