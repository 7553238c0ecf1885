/*
 * Lays out a two-pane row inside a BoxWithConstraints. The left pane has a fixed width and shows
 * tab-specific content. It is followed by a gap or divider, then a right pane that takes the
 * remaining width and shows a legal item when one is available. The left pane's width comes from
 * windowInfo: with a hinge it is placed against the hinge edge, mirrored on request, and clamped
 * against 240 and maxWidth − 240. In MEDIUM layouts it is the smaller of largeSize and 45% of
 * maxWidth; otherwise it is largeSize. Nodes nest strictly as row, then left pane, separator and
 * right pane, and each is closed before the next sibling opens.
 */
package app.board.ui;

import modifier.BackgroundKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import layout.SizeKt;
import app.account.BoardTab;
import app.account.LegalItem;
import app.account.WatchRepository;
import app.state.BoardScope;
import app.state.ComposeHelpers;
import app.state.Composer;
import app.state.LegalLambda;
import kotlin.Unit;
import checks.ComposePreconditions;
import dimension.DpValue;
import kotlin.jvm.functions.Function3;
import graphics.ColorFactory;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import layout.Arrangement2;
import layout.BoxMeasurePolicy;
import layout.ColumnMeasure;
import layout.LayoutKt;
import layout.SpacerCompose;
import measure.MeasurePolicy;
import node.AlignmentKt;
import kotlin.jvm.functions.Function0;
import node.ComposeUi;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRecomposer;
import ui.Alignment;
import ui.Alignment3;
import ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import util.ColorUtils;

public final class BoxConstraintsContent implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        // Forwards all three arguments unchanged to invoke, so a caller holding this object as a
        // wb.f_2 gets the same layout.
        return invoke(p1, p2, p3);
    }

    /**
     * Supplies the total width, the layout class and the optional hinge position and width used to
     * size the left pane.
     */
    public final WindowInfo windowInfo;
    /**
     * When true, the pane start is measured back from the right edge, past the hinge.
     */
    public final boolean mirrored;
    public final BoardColors colors;
    public final BoardTab tab;
    /**
     * Preferred item for the right pane. fallbackLegalItem is used only when this is null, and if
     * both are null the right pane stays empty.
     */
    public final LegalItem legalItem;
    public final LegalItem fallbackLegalItem;

    public BoxConstraintsContent(WindowInfo windowInfo, boolean mirrored, BoardColors colors, BoardTab tab, LegalItem legalItem, LegalItem fallbackLegalItem) {
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        this.windowInfo = windowInfo;
        this.mirrored = mirrored;
        this.colors = colors;
        this.tab = tab;
        this.legalItem = legalItem;
        this.fallbackLegalItem = fallbackLegalItem;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Only when neither bit of 6 is set yet, the composer is asked about scope, and 4 is added
        // if composer.changed reports a change, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // Content is emitted only when shouldSkip returns true, given the low bit and whether
        // flags & 19 differs from 18. Otherwise the previous output is kept.
        if (composer.shouldSkip(flags & 1, (flags & 19) != 18)) {
            float maxWidth = layout.BoxConstraints.maxWidth(scope);
            WindowInfo windowInfo = this.windowInfo;
            j4.f_2 hingeOffset = windowInfo.hingeX;
            float hingeWidth = windowInfo.hingeW;
            float paneWidth;
            if (hingeOffset != null) {
                float offset = hingeOffset.L;
                // Unmirrored, the base is the hinge offset itself. Mirrored, it is measured from
                // the right: with width 1000, offset 480 and hinge width 40 the base is 1000 − 520
                // = 480. smallSize is then subtracted in both cases.
                float paneStart = (this.mirrored ? windowInfo.width - (offset + hingeWidth) : offset) - BoardStyles.smallSize;
                DpValue paneStartDp = new DpValue(paneStart);
                float minPaneWidth = 240;
                // The start value goes to coerceIn with bounds 240 and maxWidth − 240, and the
                // result's value becomes the pane width. With maxWidth 800 these bounds are 240
                // and 560.
                paneWidth = ((DpValue) ColorUtils.coerceIn(paneStartDp, new DpValue(minPaneWidth), new DpValue(maxWidth - minPaneWidth))).value;
            } else if (windowInfo.cls == LayoutMode.MEDIUM) {
                float defaultPaneWidth = BoardStyles.largeSize;
                DpValue defaultWidth = new DpValue(defaultPaneWidth);
                DpValue fractionWidth = new DpValue(maxWidth * 0.45f);
                // Picks fractionWidth when defaultWidth compares greater, giving the smaller of
                // the two. With maxWidth 600 the fraction is 270, so largeSize is used only when
                // it does not exceed 270.
                paneWidth = (defaultWidth.compareTo(fractionWidth) > 0 ? fractionWidth : defaultWidth).value;
            } else {
                // With no hinge and a layout class other than MEDIUM, largeSize is used unchanged.
                paneWidth = BoardStyles.largeSize;
            }
            Modifier fillElement = SizeKt.FillWholeMaxSize;
            // The row arranges children from the start, aligned to the top, and fills the
            // available size.
            BoxMeasurePolicy rowPolicy = ColumnMeasure.rememberMeasure(Arrangement2.start, Alignment.top, composer, 0);
            int rowKeyHash = ComposeHelpers.currentKeyHash(composer);
            BoardScope rowScope = composer.currentScope();
            Modifier rowModifier = ComposedModifier.materialize(composer, fillElement);
            ComposeUi.Companion.getClass();
            Function0 nodeFactory = AlignmentKt.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AlignmentKt.setMeasurePolicy;
            ComposeHelpers.update(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = AlignmentKt.setLocalMap;
            ComposeHelpers.update(composer, rowScope, setLocalMap);
            Function2 setKeyHash = AlignmentKt.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeRecomposer.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = AlignmentKt.setModifier;
            ComposeHelpers.update(composer, rowModifier, setModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Left pane: exactly paneWidth wide and full height, with content placed at the top
            // start.
            Modifier paneModifier = SizeKt.fillMaxHeight(SizeKt.width(modifierCompanion, paneWidth), 1.0f);
            Alignment3 topStart = Alignment.topStart;
            MeasurePolicy paneMeasurePolicy = LayoutKt.boxMeasurePolicy(topStart, false);
            int paneKeyHash = ComposeHelpers.currentKeyHash(composer);
            BoardScope paneScope = composer.currentScope();
            Modifier paneMaterialized = ComposedModifier.materialize(composer, paneModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, paneMeasurePolicy, setMeasurePolicy);
            ComposeHelpers.update(composer, paneScope, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(paneKeyHash))) {
                ComposeRecomposer.applyKeyHash(paneKeyHash, composer, paneKeyHash, setKeyHash);
            }
            ComposeHelpers.update(composer, paneMaterialized, setModifier);
            BoardTab tab = this.tab;
            BoardTab nearby = BoardTab.NEARBY;
            int ordinal = tab.ordinal();
            // Only ordinals 1 and 2 have dedicated content. Every other ordinal, including 0,
            // falls to the nearest-airport card.
            if (ordinal == 1) {
                composer.startReplaceableGroup(251078277);
                BoardComponents.showMineScreen(0, composer);
                composer.endGroup(false);
            } else if (ordinal != 2) {
                composer.startReplaceableGroup(251081255);
                BoardComponents.nearestAirportCard(0, 1, composer, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(251079879);
                BoardComponents.SearchContent(0, composer);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // With a hinge, the gap between panes equals the hinge width. Without one, a 1-wide,
            // full-height divider in colors.divider separates the panes.
            if (hingeOffset != null) {
                composer.startReplaceableGroup(301711201);
                SpacerCompose.spacer(composer, SizeKt.width(modifierCompanion, hingeWidth));
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(301712893);
                LayoutKt.Box(BackgroundKt.background(SizeKt.fillMaxHeight(SizeKt.width(modifierCompanion, 1), 1.0f), this.colors.divider, ColorFactory.defaultShape), composer, 0);
                composer.endGroup(false);
            }
            if (!(1.0f > 0.0d)) {
                ComposePreconditions.require("invalid weight; must be greater than zero");
            }
            // The right pane takes the remaining row width through a weight of 1 with fill set,
            // and full height.
            Modifier contentModifier = SizeKt.fillMaxHeight(new LayoutWeightElement(1.0f, true), 1.0f);
            MeasurePolicy contentMeasurePolicy = LayoutKt.boxMeasurePolicy(topStart, false);
            int contentKeyHash = ComposeHelpers.currentKeyHash(composer);
            BoardScope contentScope = composer.currentScope();
            Modifier contentMaterialized = ComposedModifier.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, contentMeasurePolicy, setMeasurePolicy);
            ComposeHelpers.update(composer, contentScope, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(contentKeyHash))) {
                ComposeRecomposer.applyKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            ComposeHelpers.update(composer, contentMaterialized, setModifier);
            LegalItem legalItem = this.legalItem;
            // Falls back only on null. If the fallback is also null, the branch below emits an
            // empty group.
            if (legalItem == null) {
                legalItem = this.fallbackLegalItem;
            }
            if (legalItem != null) {
                composer.startReplaceableGroup(-1945234368);
                // Keying on legalItem makes a different item start with fresh composition state
                // instead of reusing the previous item's slots.
                composer.startKeyed(1877416045, legalItem);
                // The provided back flag is false for the NEARBY tab or when the tab's watch list
                // has more than one entry, and true otherwise. For example, a non-NEARBY tab with
                // one entry gets true.
                ComposeHelpers.animatedVisibility(BoardComponents.getLocalUseBack().provides((tab == nearby || WatchRepository.listForTab(tab).size() > 1) ? false : true), ComposableLambdas.composableLambda(-1770291820, new LegalLambda(11, legalItem), composer), composer, 56);
                // Closes the keyed group. The shared endGroup(false) after the if closes the
                // replaceable group opened in either branch.
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1945234368);
            }
            composer.endGroup(false);
            // Closes the right pane, then the row, mirroring the order in which they were opened.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
