/*
 * Three-argument composable content for a column scope that draws one of two settings groups from
 * the captured colors, callback and states. Kind 0 draws the alerts, calendar and time-format
 * rows, and any other kind draws an active-device row and a manage row. Both groups cache a
 * NavigationAction wrapping onToggle in the composer and rebuild it only when onToggle is a
 * different instance. Every row takes its tint from the captured BoardColors.
 */
package app.board.ui;

import app.state.ComposeHolders;
import app.state.ComposerEmpty;
import app.state.Composer;
import androidx.compose.runtime.MutableState;
import app.i18n.Strings;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import k2.ComposableLambdas;
import app.account.WatchRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import xb.Intrinsics;

public final class SettingsSection implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    public final int kind;
    /**
     * Passed to the time-format row's content in kind 0 and, together with pageState, to the
     * device row's content in the other kind.
     */
    public final MutableState dialogState;
    public final Function1 onToggle;
    /**
     * Passed to the calendar row's content in kind 0 and to the device row's content otherwise.
     */
    public final MutableState pageState;
    public final BoardColors settings;

    /**
     * Both switch branches store the same four values; the kind field, set first, is what invoke
     * reads.
     */
    public SettingsSection(BoardColors boardColors, Function1 function1, MutableState mutableValue, MutableState mutableValue2, int i) {
        this.kind = i;
        switch (i) {
            default:
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                this.settings = boardColors;
                this.onToggle = function1;
                this.pageState = mutableValue;
                this.dialogState = mutableValue2;
                return;
            case 1:
                this.settings = boardColors;
                this.onToggle = function1;
                this.pageState = mutableValue;
                this.dialogState = mutableValue2;
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        java.lang.Object composerEmpty = ComposeHolders.EMPTY;
        MutableState mutableValue = this.dialogState;
        MutableState mutableValue2 = this.pageState;
        Function1 function1 = this.onToggle;
        BoardColors boardColors = this.settings;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            ColumnScope boxScope = (ColumnScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Integer) obj3).intValue();
            Intrinsics.checkNotNullParameter(boxScope, "$this$AccGroup");
            // The body runs only when shouldExecute accepts the low flag bit and the result of
            // masking with 17 and comparing to 16. Otherwise skipToGroupEnd skips the group and
            // the earlier rows stay.
            if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                BoardScreens.InfoCard("iphone", boardColors.iconTint, Strings.get("acc.dev.active"), null, null, ComposableLambdas.composableLambda(1375436042, new NotificationSettingsContent(boardColors, mutableValue2, mutableValue, 2), composer), composer, 196614, 24);
                BoardComponents.showIconBox(0.0f, composer, 0, 1);
                long j = boardColors.iconTint;
                String str = Strings.get("acc.dev.manage");
                // changedInstance compares onToggle by identity, so a new lambda instance forces a
                // fresh NavigationAction. Without this check, the row would keep calling the old
                // callback.
                boolean changed = composer.changedInstance(function1);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    rememberedValue = new NavigationAction(function1, 14);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Unlike the device row above, this row gets a click action and the trailing
                // chevron instead of a content lambda.
                BoardScreens.InfoCard("slider.horizontal.3", j, str, null, (Function0) rememberedValue, BoardComponents.getTrailingChevron(), composer, 196614, 8);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        ColumnScope boxScope2 = (ColumnScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue2 = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope2, "$this$Section");
        if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
            long j = boardColors.iconTint;
            String str = Strings.get("alerts.title");
            // The subtitle key is picked from WatchRepository.isPushEnabled each time this body
            // runs: set.on.pl when it returns true, set.off.pl otherwise.
            String str2 = Strings.get(WatchRepository.isPushEnabled() ? "set.on.pl" : "set.off.pl");
            boolean changed = composer2.changedInstance(function1);
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == composerEmpty) {
                // Same caching as the device group's manage row, but with NavigationAction variant
                // 9 instead of 14.
                rememberedValue = new NavigationAction(function1, 9);
                composer2.updateRememberedValue(rememberedValue);
            }
            BoardScreens.InfoCard("bell", j, str, str2, (Function0) rememberedValue, BoardComponents.getTrailingChevron(), composer2, 196614, 0);
            BoardComponents.showIconBox(0.0f, composer2, 0, 1);
            BoardScreens.InfoCard("calendar", boardColors.iconTint, Strings.get("set.calendar"), null, null, ComposableLambdas.composableLambda(-448880883, new SettingsContent(mutableValue2, 4), composer2), composer2, 196614, 24);
            BoardComponents.showIconBox(0.0f, composer2, 0, 1);
            BoardScreens.InfoCard("clock", boardColors.iconTint, Strings.get("set.timeFormat"), null, null, ComposableLambdas.composableLambda(-370759794, new SettingsContent(mutableValue, 5), composer2), composer2, 196614, 24);
        } else {
            composer2.skipToGroupEnd();
        }
        return unit;
    }
}
