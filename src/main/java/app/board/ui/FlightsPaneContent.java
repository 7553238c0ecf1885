/*
 * Renders the main board pane as a composable function of a composer and change flags, choosing
 * its layout from the window's layout mode. In compact mode a weighted content box is stacked over
 * a bottom surface; in every other mode the main tab rail sits beside a weighted content box. The
 * box shows the last entry of the shared selection list, or a fallback picked from
 * WatchRepository's current tab and from whether the window info carries a hingeX value. Each
 * layout node is opened, configured and closed in a fixed nesting order that the composer's group
 * calls must match.
 */
package app.board.ui;

import modifier.BackgroundKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import layout.SizeKt;
import app.account.BoardTab;
import app.account.LegalItem;
import app.account.WatchRepository;
import app.state.BoardScope;
import app.state.ComposeHelpers;
import app.state.Composer;
import checks.ComposePreconditions;
import collections.CollectionsKt2;
import composition.ComposeRecomposer;
import j4.f_2;
import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import layout.Arrangement2;
import layout.BoxMeasurePolicy;
import layout.ColumnMeasure;
import layout.LayoutKt;
import layout.RowMeasure;
import layout.RowMeasurePolicy;
import layout.SpacerCompose;
import material.SurfaceKt;
import measure.MeasurePolicy;
import node.AlignmentKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import ui.Alignment;
import ui.Alignments;
import ui.ComposedModifier;
import androidx.compose.ui.Modifier;

public final class FlightsPaneContent implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        // Delegates to invoke, so callers reaching either entry point get the same output.
        return invoke(p1, p2);
    }

    public final BoardColors style;
    public final boolean expanded;
    public final WindowInfo navState;
    /**
     * Only read here, and only its last element matters, so pushing an item onto this list changes
     * what the content box shows.
     */
    public final SnapshotStateList selection;

    public FlightsPaneContent(WindowInfo navState, BoardColors style, SnapshotStateList selection, boolean expanded) {
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        this.navState = navState;
        this.style = style;
        this.selection = selection;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        WindowInfo navState = this.navState;
        LayoutMode layoutMode = navState.cls;
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        Composer composer2 = (Composer) p1;
        int n = (Integer) p2;
        Alignment topStart = Alignments.TopStart;
        // The low two bits of n go to shouldExecute: bit 0 as the first argument, and false as the
        // second when n & 3 equals 2 (for example n = 6). When it returns false, the whole body is
        // skipped through skipToGroupEnd.
        if (composer2.shouldExecute(n & 1, (n & 3) != 2)) {
            // Only COMPACT takes the stacked layout; every other mode, EXPANDED included, takes
            // the rail layout.
            int notCompact = layoutMode != LayoutMode.COMPACT ? 1 : 0;
            f_2 hinge = navState.hingeX;
            Shape shape = Shapes.Rectangle;
            BoardColors style = this.style;
            SnapshotStateList selection = this.selection;
            boolean expanded = this.expanded;
            if (notCompact == 0) {
                // Compact: content box stacked above the bottom surface
                composer2.startReplaceGroup(-1224348572);
                Modifier background = BackgroundKt.background(SizeKt.FillWholeMaxSize, style.background, shape);
                BoxMeasurePolicy measurePolicy2 = ColumnMeasure.measure(Arrangement2.Top, Alignments.Start, composer2, 0);
                int haveOffsets3 = ComposeHelpers.compositeKeyHash(composer2);
                BoardScope scope2 = composer2.currentScope();
                Modifier composed2 = ComposedModifier.materialize(composer2, background);
                Function0 constructor = AlignmentKt.constructor;
                // Each layout node follows the same sequence: startNode, then create the node when
                // inserting or reuse the existing one, then apply the measure policy, the scope
                // through setDensity, the key hash and the modifier. The key hash is written again
                // only when inserting or when the remembered value differs from the current hash.
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                Function2 setMeasurePolicy = AlignmentKt.setMeasurePolicy;
                ComposeHelpers.update(composer2, measurePolicy2, setMeasurePolicy);
                Function2 setDensity = AlignmentKt.setDensity;
                ComposeHelpers.update(composer2, scope2, setDensity);
                Function2 setCompositeKeyHash = AlignmentKt.setCompositeKeyHash;
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), haveOffsets3)) {
                    ComposeRecomposer.applyKeyHash(haveOffsets3, composer2, haveOffsets3, setCompositeKeyHash);
                }
                Function2 setModifier = AlignmentKt.setModifier;
                ComposeHelpers.update(composer2, composed2, setModifier);
                if (!(1.0F > 0.0)) {
                    ComposePreconditions.check("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true lets this box take the column height left after the
                // surface, at full width.
                Modifier composed3 = SpacerCompose.fill(
                        new LayoutWeightElement(1.0F, true).then(SizeKt.FillWholeMaxWidth)
                );
                MeasurePolicy measurePolicy = LayoutKt.boxMeasurePolicy(topStart, false);
                int haveOffsets2 = ComposeHelpers.compositeKeyHash(composer2);
                BoardScope scope = composer2.currentScope();
                Modifier composed = ComposedModifier.materialize(composer2, composed3);
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                ComposeHelpers.update(composer2, measurePolicy, setMeasurePolicy);
                ComposeHelpers.update(composer2, scope, setDensity);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), haveOffsets2)) {
                    ComposeRecomposer.applyKeyHash(haveOffsets2, composer2, haveOffsets2, setCompositeKeyHash);
                }
                ComposeHelpers.update(composer2, composed, setModifier);
                // Only the top (last) item of the selection is shown. An empty selection falls back
                // to the mode selector for the current tab.
                LegalItem legalItem = (LegalItem) CollectionsKt2.lastOrNull(selection);
                if (legalItem != null) {
                    // The two branches use different group keys, so switching between a screen and
                    // the mode selector replaces the content instead of reusing its slots.
                    composer2.startReplaceGroup(922847037);
                    BoardComposablesKt.showScreen(legalItem, null, null, composer2, 0, 6);
                } else {
                    composer2.startReplaceGroup(922846395);
                    BoardComponents.modeSelector(WatchRepository.getTab(), composer2, 0);
                }
                // Closes whichever replace group was opened above; the next call, with true,
                // closes the content box node, so the surface is emitted after the box inside the
                // column.
                composer2.endGroup(false);
                composer2.endGroup(true);
                // The bottom surface uses the primary colour and renders MainContent with kind 0
                // and the expanded flag; its other arguments are left at zero or null.
                SurfaceKt.surface(
                        null,
                        style.primary,
                        0L,
                        0,
                        null,
                        ComposableLambdas.composableLambda(-1446077492, new MainContent(0, expanded), composer2),
                        composer2,
                        199680
                );
                // Closes the column node first and then the compact replace group, the reverse of
                // the order in which they were opened.
                composer2.endGroup(true);
                composer2.endGroup(false);
            } else {
                // Wider layouts: side rail next to the content box
                composer2.startReplaceGroup(-1224325697);
                Modifier background = BackgroundKt.background(SizeKt.FillWholeMaxSize, style.background, shape);
                // A row arranged from the start and aligned to the top, so the tab rail comes
                // before the content box.
                RowMeasurePolicy rowPolicy = RowMeasure.measure(Arrangement2.Start, Alignments.Top, composer2, 0);
                int haveOffsets3 = ComposeHelpers.compositeKeyHash(composer2);
                BoardScope scope2 = composer2.currentScope();
                Modifier composed2 = ComposedModifier.materialize(composer2, background);
                Function0 constructor = AlignmentKt.constructor;
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                Function2 setMeasurePolicy = AlignmentKt.setMeasurePolicy;
                ComposeHelpers.update(composer2, rowPolicy, setMeasurePolicy);
                Function2 setDensity = AlignmentKt.setDensity;
                ComposeHelpers.update(composer2, scope2, setDensity);
                Function2 setCompositeKeyHash = AlignmentKt.setCompositeKeyHash;
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), haveOffsets3)) {
                    ComposeRecomposer.applyKeyHash(haveOffsets3, composer2, haveOffsets3, setCompositeKeyHash);
                }
                Function2 setModifier = AlignmentKt.setModifier;
                ComposeHelpers.update(composer2, composed2, setModifier);
                // The rail is emitted before the weighted box, so the box gets the row width the
                // rail leaves over.
                BoardComponents.showMainTabs(expanded, composer2, 0);
                if (!(1.0F > 0.0)) {
                    ComposePreconditions.check("invalid weight; must be greater than zero");
                }
                // Weight 1 and full height give the box the rest of the row; the result then goes
                // through SpacerCompose.fill and inset.
                Modifier composed3 = SpacerCompose.inset(SpacerCompose.fill(
                        SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F)
                ));
                MeasurePolicy measurePolicy = LayoutKt.boxMeasurePolicy(topStart, false);
                int haveOffsets2 = ComposeHelpers.compositeKeyHash(composer2);
                BoardScope scope = composer2.currentScope();
                Modifier composed = ComposedModifier.materialize(composer2, composed3);
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                ComposeHelpers.update(composer2, measurePolicy, setMeasurePolicy);
                ComposeHelpers.update(composer2, scope, setDensity);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), haveOffsets2)) {
                    ComposeRecomposer.applyKeyHash(haveOffsets2, composer2, haveOffsets2, setCompositeKeyHash);
                }
                ComposeHelpers.update(composer2, composed, setModifier);
                // Read once for all branches below. It may be null, and the MINE and SEARCH path
                // passes it on even when it is.
                LegalItem legalItem = (LegalItem) CollectionsKt2.lastOrNull(selection);
                // Outside MINE and SEARCH, the cases are tried in order: a selected item with a
                // hinge value gives the watch panel, and a selected item alone gives its screen.
                // With no item, NEARBY in EXPANDED mode or with a hinge value gives the
                // nearest-airport card; anything else gives the mode selector. For example, NEARBY
                // with nothing selected in a non-expanded mode and no hinge value shows the mode
                // selector.
                if (WatchRepository.getTab() != BoardTab.MINE && WatchRepository.getTab() != BoardTab.SEARCH) {
                    if (legalItem != null && hinge != null) {
                        composer2.startReplaceGroup(1998684529);
                        BoardComponents.FlightWatchPanel(navState, WatchRepository.getTab(), legalItem, composer2, 0);
                        composer2.endGroup(false);
                    } else if (legalItem != null) {
                        composer2.startReplaceGroup(1998686662);
                        BoardComposablesKt.showScreen(legalItem, null, null, composer2, 0, 6);
                        composer2.endGroup(false);
                    } else if (WatchRepository.getTab() == BoardTab.NEARBY
                            && (layoutMode == LayoutMode.EXPANDED || hinge != null)) {
                        composer2.startReplaceGroup(1998690671);
                        BoardComponents.nearestAirportCard(6, 0, composer2, true);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1998692516);
                        BoardComponents.modeSelector(WatchRepository.getTab(), composer2, 0);
                        composer2.endGroup(false);
                    }
                } else {
                    // MINE and SEARCH always show the watch panel, whatever the selection holds.
                    composer2.startReplaceGroup(1998677937);
                    BoardComponents.FlightWatchPanel(navState, WatchRepository.getTab(), legalItem, composer2, 0);
                    composer2.endGroup(false);
                }
                // Closes the content box, then the row, then the wide-layout replace group; each
                // branch above has already closed its own inner group.
                composer2.endGroup(true);
                composer2.endGroup(true);
                composer2.endGroup(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
