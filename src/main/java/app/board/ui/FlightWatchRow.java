/*
 * Renders one watched flight as a clickable board row, or, when built with the four-argument
 * constructor, forwards to BoardComponents.showStopWatchButton. The constructor used fixes
 * caseIndex, and invoke switches on it. Case 0 remembers a click action for the watch and opens a
 * clickable box node. It then picks one of three renderings from WatchRepository's mode and the
 * compact flag. Every other value takes the forwarding branch, and e simply delegates to invoke.
 */
package app.board.ui;

import app.account.WatchRepository;
import app.state.BoardScope;
import app.state.ComposeHelpers;
import app.state.ComposeHolders;
import app.state.Composer;
import com.dalrinia.airportboard.core.model.FlightWatch;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import layout.BoxFn;
import measure.MeasurePolicy;
import modifier.Alignment;
import modifier.ComposedModifier;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import node.AlignmentKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recompose.ComposeRecomposer;
import kotlin.jvm.internal.Intrinsics;

public final class FlightWatchRow implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    // 0 draws the row, 1 recomposes the enclosing composable.
    public final int caseIndex;
    public final FlightWatch watch;
    /**
     * Compared with watch.getId() through Intrinsics.areEqual in single-watch mode to mark the row
     * selected, so two nulls also count as a match.
     */
    public final String selectedId;
    public final boolean compact;

    /**
     * Sets caseIndex to 1; note the argument order here is watch, compact, selectedId, unlike the
     * three-argument constructor.
     */
    public FlightWatchRow(FlightWatch flightWatch, boolean z, String str, int i2) {
        this.caseIndex = 1;
        this.watch = flightWatch;
        this.compact = z;
        this.selectedId = str;
    }

    /**
     * Sets caseIndex to 0 for drawing the row, taking selectedId before compact.
     */
    public FlightWatchRow(FlightWatch flightWatch, String str, boolean z) {
        this.caseIndex = 0;
        this.watch = flightWatch;
        this.selectedId = str;
        this.compact = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // shouldExecute gets bit 0 of flags and whether the two low bits differ from 2:
                // for flags = 2 the second argument is false, for 0, 1 or 3 it is true; when it
                // returns false the row is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    FlightWatch flightWatch = this.watch;
                    boolean z = composer.changed(flightWatch);
                    Object pending = composer.rememberedValue();
                    // The click action is rebuilt only when the composer reports the watch changed
                    // or the slot still holds the EMPTY marker, so an unchanged watch keeps the
                    // same FlightWatchAction across recompositions.
                    if (z || pending == ComposeHolders.EMPTY) {
                        pending = new FlightWatchAction(flightWatch, 0);
                        composer.updateRememberedValue(pending);
                    }
                    Function0 function0 = (Function0) pending;
                    Modifier modifier = BoardComponents.clickableDimmed(ModifierCompanion.INSTANCE, function0, false, composer, 0, 2);
                    MeasurePolicy measurePolicy = BoxFn.measurePolicy(Alignment.BOX_DEFAULT, false);
                    int currentCompositeKeyHash = ComposeHelpers.currentKeyHash(composer);
                    BoardScope currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier modifierMaterialized = ComposedModifier.materialize(composer, modifier);
                    Function0 factory = AlignmentKt.CONSTRUCTOR;
                    // Opens the box node, creating it with AlignmentKt.CONSTRUCTOR while inserting
                    // and reusing the existing node otherwise; the end(true) after the branches
                    // closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, measurePolicy, AlignmentKt.SET_MEASURE_POLICY);
                    ComposeHelpers.set(composer, currentCompositionLocalMap, AlignmentKt.SET_LOCAL_MAP);
                    Function2 function2 = AlignmentKt.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeRecomposer.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, function2);
                    }
                    ComposeHelpers.set(composer, modifierMaterialized, AlignmentKt.SET_MODIFIER);
                    WatchRepository watchRepository = WatchRepository.INSTANCE;
                    // Single-watch mode is checked first, so it wins over compact: the full card
                    // is drawn with the selected flag even when compact is true.
                    if (WatchRepository.isSingleWatchMode()) {
                        composer.startReplaceGroup(1449190224);
                        BoardComponents.drawWatchCard(this.watch, Intrinsics.areEqual(this.watch.getId(), this.selectedId), composer, 0, 0);
                        composer.end(false);
                    } else if (this.compact) {
                        // Each branch opens its own replace group with a different constant key
                        // and closes it with end(false), keeping the three layouts in separate
                        // groups.
                        composer.startReplaceGroup(1449192628);
                        BoardComponents.FlightWatchItem(this.watch, null, false, composer, 0, 14);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1449194065);
                        // In the non-compact list layout the card is drawn with false as its
                        // second argument, unlike the single-watch branch.
                        BoardComponents.drawWatchCard(this.watch, false, composer, 0, 2);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for caseIndex 1 and any other non-zero value; the incoming flags are ignored
            // and updateChangedFlags(1) is passed on instead.
            default:
                Composer c = (Composer) obj;
                int b = ComposeHelpers.updateChangedFlags(1);
                BoardComponents.showStopWatchButton(this.watch, this.compact, this.selectedId, c, b);
                return Unit.INSTANCE;
        }
    }
}
