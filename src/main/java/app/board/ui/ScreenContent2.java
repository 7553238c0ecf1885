/*
 * Composable body that takes a composer and an integer of change flags, where kind picks one of
 * fifteen bodies and the three captured objects become that body's typed arguments. Some kinds
 * only forward their arguments to another composable, passing a fixed value through
 * updateChangedFlags and ignoring the incoming flags. The other kinds test the flags, skip when
 * allowed, and otherwise emit text, buttons, a switch or a text field, sometimes inside a box or
 * column node they build by hand. Actions handed to those widgets are cached with rememberedValue
 * and updateRememberedValue so that recomposition reuses them.
 */
package app.board.ui;

import app.state.ComposeDispatch;
import app.state.ComposeHelpers;
import app.state.ComposeHolders;
import app.state.Composer;
import app.state.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import app.state.BoardScope;
import com.dalrinia.airportboard.core.model.BoardTrip;
import com.dalrinia.airportboard.core.model.FlightWatch;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.i18n.Strings;
import g1.ColumnArrangement;
import g1.ColumnFn;
import g1.Arrangement2;
import g1.LayoutKt;
import b4.FontWeight;
import b4.FontFamily;
import c0.ColorUtils;
import k2.ComposableLambdas;
import k3.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import m3.ComposeUi;
import kotlin.jvm.functions.Function2;
import m3.AlignmentKt;
import m8.SubscriptionInfo;
import app.account.BoardTab;
import app.account.DateTimeUtils;
import app.account.FlightBoardBase;
import app.account.LegalItem;
import app.board.core.LimitReason;
import app.account.WatchRepository;
import o2.Alignment;
import o2.ComposedModifier;
import androidx.compose.ui.Modifier;
import o2.ModifierCompanion;
import u1.ComposeRecomposer;
import v2.ColorFactory;
import x3.TextStyle;
import xb.Intrinsics;
import y1.ButtonKt;
import y1.SwitchKt;
import y1.Text;
import y1.TextFieldKt;
import w1.LifecycleEffects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.time.Instant;

public final class ScreenContent2 implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    // Selects which composable body invoke runs.
    public final int kind;
    /**
     * first, second and third are cast per kind at the top of each case in invoke. For kind 1, for
     * example, first and second are the two Instants whose difference is shown and third is the
     * colors.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenContent2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The extra int i is ignored and i2 becomes kind, so this form behaves like the four-argument
     * one with kind i2.
     */
    public ScreenContent2(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes kind to 7, the button whose action is a LaunchActions built from this scope and this
     * state.
     */
    public ScreenContent2(CoroutineScope coroutineScope, MutableState mutableValue, BoardColors boardColors) {
        this.kind = 7;
        this.first = coroutineScope;
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        this.second = mutableValue;
        this.third = boardColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The default color factory is used only by kind 6's background, and the modifier
        // companion only by the node modifiers of kinds 6 and 8.
        ColorFactory colorFactory = ColorFactory.DEFAULT;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Sentinel the composer returns when nothing has been remembered at a slot yet. Each cache
        // below builds its action only when it sees this value or when a tracked input changed.
        java.lang.Object composerEmpty = ComposeHolders.EMPTY;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                app.account.StageInfo flightBoardBase = (app.account.StageInfo) obj5;
                FlightSide flightSide = (FlightSide) obj4;
                FlightSide flightSide2 = (FlightSide) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only checked for null by getClass and then discarded; the
                // callee gets a fixed value from updateChangedFlags. Kinds 3, 4, 5, 9, 10, 11, 12
                // and the default case work the same way.
                BoardComposablesKt.errorContent(flightBoardBase, flightSide, flightSide2, composer, ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 1:
                Instant instant = (Instant) obj5;
                Instant instant2 = (Instant) obj4;
                BoardColors boardColors = (BoardColors) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute gets the low flag bit and whether the two low bits differ from 2.
                // If it refuses, skipToGroupEnd skips this body and the earlier text stays.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Minutes between the two instants, truncated toward zero by long division:
                    // 5,400 s apart gives 90 and 119 s gives 1. If the second instant is the later
                    // one, the value is negative. The cast to int then feeds formatDuration.
                    Text.Text(DateTimeUtils.formatDuration((int) ((instant.getEpochSecond() - instant2.getEpochSecond()) / 60)), null, boardColors.link, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(0L, ColorUtils.paletteColor(17), FontWeight.DEFAULT, FontFamily.BOARD_TEXT, 0L, 0, 0L, 16777113), composer2, 0, 0, 65530);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Instant instant3 = (Instant) obj5;
                FlightSide flightSide3 = (FlightSide) obj4;
                BoardColors boardColors2 = (BoardColors) obj3;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Shows an approximate time 25 minutes (1,500 s) after instant3, formatted in
                    // the flight side's time zone and prefixed with a tilde. For 10:00, the time
                    // passed to formatTime is 10:25 in that zone.
                    Text.Text("~".concat(DateTimeUtils.formatTime(instant3.plusSeconds(25L * 60), flightSide3.tz)), null, boardColors2.surface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(0L, ColorUtils.paletteColor(17), FontWeight.DEFAULT, FontFamily.BOARD_TEXT, 0L, 0, 0L, 16777113), composer3, 0, 0, 65530);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                String str = (String) obj5;
                String str2 = (String) obj4;
                Function0 function0 = (Function0) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountMergeKt.MergeAlert(str, str2, function0, composer4, ComposeHelpers.updateChangedFlags(385));
                return unit;
            case 4:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj5;
                String str3 = (String) obj4;
                String str4 = (String) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountMergeKt.AccountCard(subscriptionInfo, str3, str4, composer5, ComposeHelpers.updateChangedFlags(385));
                return unit;
            case 5:
                String str5 = (String) obj5;
                String str6 = (String) obj4;
                Function1 function1 = (Function1) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The arguments are reordered on the way: second becomes SearchBar's first
                // argument, followed by third, then first.
                BoardComponents.SearchBar(str6, function1, str5, null, null, null, composer6, ComposeHelpers.updateChangedFlags(1), 56);
                return unit;
            case 6:
                FlightWatch flightWatch = (FlightWatch) obj5;
                MutableState mutableValue = (MutableState) obj4;
                CoroutineScope coroutineScope = (CoroutineScope) obj3;
                Composer composer7 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The box background comes from LocalBoardColors, read through the composer,
                    // rather than from a captured color.
                    Modifier background = androidx.compose.foundation.a_2.a(modifierCompanion, ((BoardColors) composer7.consume(BoardThemeKt.LocalBoardColors)).background, colorFactory);
                    MeasurePolicy measurePolicy = LayoutKt.boxMeasurePolicy(Alignment.TopStart, false);
                    int currentCompositeKeyHash = ComposeHelpers.currentCompositeKeyHash(composer7);
                    BoardScope currentCompositionLocalScope = composer7.currentCompositionLocalScope();
                    Modifier materialize = ComposedModifier.materialize(composer7, background);
                    ComposeUi.INSTANCE.getClass();
                    Function0 composeApplier = AlignmentKt.Constructor;
                    // The node is started, then created on first insertion or reused on
                    // recomposition. The setters below need that node, so this order can't change.
                    composer7.startNode();
                    // inserting is true on the first composition of this slot, so createNode runs
                    // once and later passes call useNode.
                    if (composer7.inserting) {
                        composer7.createNode(composeApplier);
                    } else {
                        composer7.useNode();
                    }
                    ComposeHelpers.set(composer7, measurePolicy, AlignmentKt.SetMeasurePolicy);
                    ComposeHelpers.set(composer7, currentCompositionLocalScope, AlignmentKt.SetLocalScope);
                    Function2 nodeSetter = AlignmentKt.SetCompositeKeyHash;
                    // The composite key hash is written only on insertion or when the remembered
                    // hash differs, so an unchanged node is not updated again.
                    if (composer7.inserting || !Intrinsics.areEqual(composer7.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        ComposeRecomposer.updateCompositeKeyHash(currentCompositeKeyHash, composer7, currentCompositeKeyHash, nodeSetter);
                    }
                    ComposeHelpers.set(composer7, materialize, AlignmentKt.SetModifier);
                    // A section card shows the watch through ComposeDispatch variant 12, followed
                    // by a switch that reads the same boolean state.
                    BoardComponents.SectionCard(false, ComposableLambdas.composableLambda(61355548, new ComposeDispatch(12, flightWatch, mutableValue), composer7), composer7, 48, 1);
                    // The switch's checked value is read from the state during composition, so a
                    // change to it recomposes this body.
                    boolean booleanValue = ((Boolean) mutableValue.getValue()).booleanValue();
                    Object rememberedValue = composer7.rememberedValue();
                    // StateSetter2 is built once per slot with no key, so the remembered instance
                    // keeps the state object captured on first composition.
                    if (rememberedValue == composerEmpty) {
                        rememberedValue = new StateSetter2(mutableValue, 25);
                        composer7.updateRememberedValue(rememberedValue);
                    }
                    // The switch's composable content is a BoardContentLambda, variant 10, built
                    // from the scope, the watch and the state.
                    SwitchKt.Switch(booleanValue, (Function0) rememberedValue, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdas.composableLambda(-1145186438, new BoardContentLambda(coroutineScope, flightWatch, mutableValue, 10), composer7), composer7, 48, 2044);
                    // Ends the group begun with startNode above, keeping the composer's groups
                    // balanced.
                    composer7.endGroup(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj5;
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                MutableState mutableValue2 = (MutableState) obj4;
                BoardColors boardColors3 = (BoardColors) obj3;
                Composer composer8 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The LaunchActions is rebuilt when the scope or the WatchRepository instance
                    // changed, or when nothing was remembered yet. The two changed calls are
                    // joined with a non-short-circuit |, so both calls always run.
                    boolean changed = composer8.changed(coroutineScope2) | composer8.changed(watchRepository);
                    Object rememberedValue2 = composer8.rememberedValue();
                    if (changed || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new LaunchActions(coroutineScope2, mutableValue2, 5);
                        composer8.updateRememberedValue(rememberedValue2);
                    }
                    // The button's click runs the cached LaunchActions variant 5, and its content
                    // is ContentLambda variant 5 with the captured colors.
                    ButtonKt.Button((Function0) rememberedValue2, null, false, null, null, null, ComposableLambdas.composableLambda(-1105871007, new ContentLambda(boardColors3, 5), composer8), composer8, 805306368, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                BoardColors boardColors4 = (BoardColors) obj5;
                MutableState mutableValue3 = (MutableState) obj4;
                BoardTrip boardTrip = (BoardTrip) obj3;
                Composer composer9 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // A column with spacedBy(8) between children and start alignment. Its node is
                    // built with the same order of start, create-or-reuse and setters as the box
                    // in kind 6.
                    ColumnArrangement columnMeasurePolicy = ColumnFn.columnMeasurePolicy(Arrangement2.spacedBy(8), Alignment.Start, composer9, 6);
                    int currentCompositeKeyHash2 = ComposeHelpers.currentCompositeKeyHash(composer9);
                    BoardScope currentCompositionLocalScope2 = composer9.currentCompositionLocalScope();
                    Modifier materialize2 = ComposedModifier.materialize(composer9, modifierCompanion);
                    ComposeUi.INSTANCE.getClass();
                    Function0 composeApplier2 = AlignmentKt.Constructor;
                    composer9.startNode();
                    if (composer9.inserting) {
                        composer9.createNode(composeApplier2);
                    } else {
                        composer9.useNode();
                    }
                    ComposeHelpers.set(composer9, columnMeasurePolicy, AlignmentKt.SetMeasurePolicy);
                    ComposeHelpers.set(composer9, currentCompositionLocalScope2, AlignmentKt.SetLocalScope);
                    Function2 nodeSetter2 = AlignmentKt.SetCompositeKeyHash;
                    if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        ComposeRecomposer.updateCompositeKeyHash(currentCompositeKeyHash2, composer9, currentCompositeKeyHash2, nodeSetter2);
                    }
                    // The modifier is set last, after the measure policy, the locals and the key
                    // hash, as in kind 6.
                    ComposeHelpers.set(composer9, materialize2, AlignmentKt.SetModifier);
                    // Hint text above the field, drawn in the highlight color.
                    Text.Text(Strings.get("trip.rename.hint"), null, boardColors4.highlight, ColorUtils.paletteColor(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 3072, 0, 131058);
                    // The field shows mutableValue3's current string, and each edit goes through a
                    // SettingsActionHandler created once for this slot. The field's label is the
                    // trip's TripCityLabel.
                    String str7 = (String) mutableValue3.getValue();
                    Object rememberedValue3 = composer9.rememberedValue();
                    if (rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new SettingsActionHandler(mutableValue3, 15);
                        composer9.updateRememberedValue(rememberedValue3);
                    }
                    TextFieldKt.TextField(str7, (Function1) rememberedValue3, null, false, null, ComposableLambdas.composableLambda(-541001246, new TripCityLabel(boardTrip), composer9), null, null, null, true, 0, 0, null, null, composer9, 12582960);
                    // Ends the column group, pairing with startNode above.
                    composer9.endGroup(true);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                String str8 = (String) obj5;
                String str9 = (String) obj4;
                String str10 = (String) obj3;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                BoardComponents.SummaryRow(str8, str9, str10, composer10, ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 10:
                WindowInfo watchPanelModel = (WindowInfo) obj5;
                BoardTab boardTab = (BoardTab) obj4;
                LegalItem legalItem = (LegalItem) obj3;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                BoardComponents.FlightWatchPanel(watchPanelModel, boardTab, legalItem, composer11, ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 11:
                BoardTab boardTab2 = (BoardTab) obj5;
                String str11 = (String) obj4;
                String str12 = (String) obj3;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                BoardComponents.SelectableTab(boardTab2, str11, str12, composer12, ComposeHelpers.updateChangedFlags(439));
                return unit;
            case 12:
                LimitReason paywallState = (LimitReason) obj5;
                Function0 function02 = (Function0) obj4;
                Function0 function03 = (Function0) obj3;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountScreensKt.PaywallContent(paywallState, function02, function03, composer13, ComposeHelpers.updateChangedFlags(433));
                return unit;
            case 13:
                MutableState mutableValue4 = (MutableState) obj5;
                MutableState mutableValue5 = (MutableState) obj4;
                BoardColors boardColors5 = (BoardColors) obj3;
                Composer composer14 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    Object rememberedValue4 = composer14.rememberedValue();
                    if (rememberedValue4 == composerEmpty) {
                        // InitialStateAction is cached once with no key and holds both states
                        // captured on first composition. The button content is ContentLambda
                        // variant 14 with the colors.
                        rememberedValue4 = new InitialStateAction(mutableValue4, mutableValue5, 3);
                        composer14.updateRememberedValue(rememberedValue4);
                    }
                    ButtonKt.Button((Function0) rememberedValue4, null, false, null, null, null, ComposableLambdas.composableLambda(560931559, new ContentLambda(boardColors5, 14), composer14), composer14, 805306374, 510);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            default:
                // Any kind above 13 or below 0 lands here and forwards the lifecycle event, the
                // owner and the callback to ObserveLifecycle.
                androidx.lifecycle.Lifecycle.Event lifecycleOwner = (androidx.lifecycle.Lifecycle.Event) obj5;
                androidx.lifecycle.LifecycleOwner lifecycleState = (androidx.lifecycle.LifecycleOwner) obj4;
                Function0 function04 = (Function0) obj3;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                LifecycleEffects.ObserveLifecycle(lifecycleOwner, lifecycleState, function04, composer15, ComposeHelpers.updateChangedFlags(7));
                return unit;
        }
    }
}
