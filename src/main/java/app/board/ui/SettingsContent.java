/*
 * Supplies the bodies of several settings entries, all driven by one MutableState. caseIndex picks
 * the body in invoke: 0 shows a code screen, and 1 to 3 wrap a SearchHandler in a list item. 4
 * binds a toggle switch, and any other value shows a 24/12-hour option list. Each branch reads the
 * composer from the second argument and flags from the third, ignoring the first, and skips to the
 * group end when shouldExecute returns false. Handlers that write to the state are remembered, so
 * one instance survives recomposition.
 */
package app.board.ui;

import app.account.DateTimeUtils;
import app.state.ComposeHolders;
import app.state.Composer;
import androidx.compose.runtime.MutableState;
import collections.ArrayUtils;
import composable.ComposableLambdas;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import res.Strings;

public final class SettingsContent implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    // Selects which of the settings bodies this instance runs.
    public final int caseIndex;
    /**
     * Its content must match caseIndex: case 4 casts it to Boolean and the default case to String,
     * so another type throws ClassCastException and null throws NullPointerException when unboxed
     * or measured.
     */
    public final MutableState state;

    public SettingsContent(MutableState mutableValue, int i2) {
        this.caseIndex = i2;
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                Composer _composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // For flags = 16 the second argument is false; a value with bit 0 set, such as 17,
                // makes it true.
                if (_composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Object pending = _composer.rememberedValue();
                    Object marker = ComposeHolders.EMPTY;
                    // Built only when the slot is empty, with no key check, so the setter keeps
                    // the state reference from first composition.
                    if (pending == marker) {
                        pending = new StateSetter2(this.state, 10);
                        _composer.updateRememberedValue(pending);
                    }
                    AccountMergeKt.GetCodeScreen((Function0) pending, _composer, 6);
                } else {
                    _composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer _composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                if (_composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    // The lambda is remembered under a key unique to this case; the SearchHandler
                    // mode differs per case, here 1.
                    BoardComponents.ListItem(ComposableLambdas.remember(-731016018, new SearchHandler(this.state, 1), _composer2), _composer2, 6);
                } else {
                    _composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer _composer3 = (Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                if (_composer3.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    // Same shape as case 1 with its own key and SearchHandler mode 2.
                    BoardComponents.ListItem(ComposableLambdas.remember(1187645476, new SearchHandler(this.state, 2), _composer3), _composer3, 6);
                } else {
                    _composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer _composer4 = (Composer) obj2;
                int flags4 = ((Number) obj3).intValue();
                if (_composer4.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    // Case 3 uses SearchHandler mode 0, so the mode does not follow the case
                    // number.
                    BoardComponents.ListItem(ComposableLambdas.remember(-1554409793, new SearchHandler(this.state, 0), _composer4), _composer4, 6);
                } else {
                    _composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer _composer5 = (Composer) obj2;
                int flags5 = ((Number) obj3).intValue();
                if (_composer5.shouldExecute(flags5 & 1, (flags5 & 17) != 16)) {
                    // Read during composition, so the switch shows the current Boolean each time
                    // this body runs.
                    boolean booleanValue = ((Boolean) this.state.getValue()).booleanValue();
                    Object pending2 = _composer5.rememberedValue();
                    Object marker2 = ComposeHolders.EMPTY;
                    if (pending2 == marker2) {
                        // Created once per composition slot and reused, bound to the same state
                        // the switch reads.
                        pending2 = new SettingsActionHandler(this.state, 23);
                        _composer5.updateRememberedValue(pending2);
                    }
                    BoardScreens.ToggleSwitch(booleanValue, (Function1) pending2, _composer5, 48);
                } else {
                    _composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer _composer6 = (Composer) obj2;
                int flags6 = ((Number) obj3).intValue();
                if (_composer6.shouldExecute(flags6 & 1, (flags6 & 17) != 16)) {
                    // Each option pairs a fixed key, "24" or "12", with a label looked up through
                    // Strings.get.
                    Pair[] pairArr = {new Pair("24", Strings.get("set.time24")), new Pair("12", Strings.get("set.time12"))};
                    List optionsList = ArrayUtils.listOf(pairArr);
                    String selectedKey = (String) this.state.getValue();
                    // For example, an empty stored value with a 12-hour default gives "12", while
                    // a stored "24" passes through unchanged; the fallback only affects display
                    // and is never written back to the state.
                    if (selectedKey.length() == 0) {
                        Object timeFormat = DateTimeUtils.INSTANCE;
                        // Nothing stored yet: fall back to the default clock format.
                        selectedKey = DateTimeUtils.is12HourClock() ? "12" : "24";
                    }
                    Object pending3 = _composer6.rememberedValue();
                    Object marker3 = ComposeHolders.EMPTY;
                    if (pending3 == marker3) {
                        // Like the toggle handler, built once and reused, writing through the same
                        // state.
                        pending3 = new SettingsActionHandler(this.state, 22);
                        _composer6.updateRememberedValue(pending3);
                    }
                    BoardScreens.OptionList(optionsList, selectedKey, (Function1) pending3, _composer6, 384);
                } else {
                    _composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
