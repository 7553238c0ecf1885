/*
 * Composes a card body: a row padded by 14 that holds a shield icon and a text column with a bold
 * title, a subtitle and a box holding the VPN prompt for a detail row. The constructor stores its
 * four arguments in slots and invoke casts them back, then either emits three nested layout nodes
 * or skips the whole group. Each node follows the same order: measure policy, key hash, locals and
 * materialized modifier, then startReusableNode, create or reuse, set policy, locals, key hash and
 * modifier, then the children. The three nodes are closed in reverse order with end(true).
 */
package app.board.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import layout.PaddingKt;

import app.account.DetailRow;
import app.state.BoardScope;
import app.state.ComposeHelpers;
import app.state.Composer;

import kotlin.jvm.functions.Function0;
import node.ComposeUi;
import kotlin.jvm.functions.Function2;
import node.NodeSetters;

import modifier.Alignment;
import modifier.ComposedModifier;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;

import layout.Arrangements;
import layout.BoxLayouts;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.RowLayouts;
import layout.RowPolicy;

import checks.ComposePreconditions;
import kotlin.Unit;
import measure.MeasurePolicy;
import composition.KeyHashes;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.Text;
import units.TextUnits;
import font.FontWeight;

/**
 * The VPN moment's card (VpnMomentSection's SectionCard content): the shield, the bold title, the text and the
 * VPN prompt. BoardLambda's default kind, moved here from that R8-merged class, whose other kinds are other
 * screens' cards.
 */
public final class VpnCardContent implements Function3 {
    /**
     * Slots are typed Object; invoke casts each back to the type the constructor takes, so a slot
     * holding another type throws ClassCastException when the card is composed.
     */
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot0;

    /**
     * Arguments are stored as given, without copies or checks; the slot order differs from the
     * parameter order only in naming, not in meaning.
     */
    public VpnCardContent(BoardColors colors, String title, String subtitle, DetailRow row) {
        this.slot1 = colors;
        this.slot2 = title;
        this.slot3 = subtitle;
        this.slot0 = row;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Default slots: colors in slot1, title in slot2, subtitle in slot3, detail row in
        // slot0.
        BoardColors colors = (BoardColors) slot1;
        String title = (String) slot2;
        String subtitle = (String) slot3;
        DetailRow row = (DetailRow) slot0;
        ColumnScope column1 = (ColumnScope) scopeArg;
        Composer column2 = (Composer) composerArg;
        // changedArg is unboxed, so it must be a non-null Integer.
        int snapshotFlags = (Integer) changedArg;
        // A null column scope throws here with the receiver's name before any node is touched.
        Intrinsics.checkNotNullParameter(column1, "$this$CardBox");
        // Passes bit 0 of the flags and whether the 0x11 bits differ from 16; flags 16 gives false
        // for the second value, flags 0 or 17 give true. When shouldExecute returns false, the
        // else branch skips the group.
        if (column2.shouldExecute(snapshotFlags & 1, (snapshotFlags & 0x11) != 16)) {
            ModifierCompanion rowCompanion = ModifierCompanion.instance;
            Modifier rowPadding = PaddingKt.paddingAll(rowCompanion, 14);
            // The row holds the shield icon and a text column, aligned to the top with a
            // gap of 12.
            RowPolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(12), Alignment.TOP, column2, 6);
            // Key hash, locals and modifier are gathered before the node starts and written into
            // it after it is created or reused.
            int compositeKey = ComposeHelpers.compositeKeyHash(column2);
            BoardScope boardScope = column2.currentLocals();
            Modifier compositionLocalMap = ComposedModifier.materialize(column2, rowPadding);
            ComposeUi.COMPANION.getClass();
            Function0 applier = NodeSetters.CONSTRUCTOR;
            column2.startReusableNode();
            // While inserting, a new node is built with the CONSTRUCTOR applier; on recomposition
            // the existing node is reused instead.
            if (column2.inserting) {
                column2.createNode(applier);
            } else {
                column2.useNode();
            }
            Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeHelpers.set(column2, measurePolicy, setPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            ComposeHelpers.set(column2, boardScope, setLocals);
            Function2 applier2 = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered value;
            // an unchanged hash on recomposition skips the write.
            if (column2.inserting || !Intrinsics.areEqual(column2.rememberedValue(), compositeKey)) {
                KeyHashes.applyKeyHash(compositeKey, column2, compositeKey, applier2);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            ComposeHelpers.set(column2, compositionLocalMap, setModifier);
            // The shield is the row's first child, so it sits at the start, before the weighted
            // column.
            BoardComposablesKt.ShieldCheckmark(0, column2);
            // The weight is the constant 1.0, so this check always passes.
            if (!(1.0F > 0.0)) {
                ComposePreconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set makes the text column take all the row width left
            // after the shield icon.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnPolicy measurePolicy2 = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(6), Alignment.START,
                    column2, 6);
            int compositeKey2 = ComposeHelpers.compositeKeyHash(column2);
            BoardScope boardScope2 = column2.currentLocals();
            Modifier compositionLocalMap2 = ComposedModifier.materialize(column2, element);
            column2.startReusableNode();
            if (column2.inserting) {
                // The same node constructor serves all three nodes.
                column2.createNode(applier);
            } else {
                column2.useNode();
            }
            ComposeHelpers.set(column2, measurePolicy2, setPolicy);
            ComposeHelpers.set(column2, boardScope2, setLocals);
            if (column2.inserting || !Intrinsics.areEqual(column2.rememberedValue(), compositeKey2)) {
                KeyHashes.applyKeyHash(compositeKey2, column2, compositeKey2, applier2);
            }
            ComposeHelpers.set(column2, compositionLocalMap2, setModifier);
            // The title uses 16 sp, bold, in the onSurface colour; the subtitle below uses 14 sp
            // in the outline colour.
            long titleSize = TextUnits.sp(16);
            androidx.compose.ui.text.font.FontWeight bold = FontWeight.BOLD;
            Text.text(title, null, colors.onSurface, titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    column2, 199680, 0, 131026);
            long subtitleSize = TextUnits.sp(14);
            Text.text(subtitle, null, colors.outline, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, column2, 3072, 0, 131058);
            // The prompt sits in its own box below the subtitle, with an extra padding of
            // 4 on one side.
            Modifier lpPadding = PaddingKt.paddingDefaults(rowCompanion, 0.0F, 4, 0.0F, 0.0F, 13);
            MeasurePolicy mp3 = BoxLayouts.boxMeasurePolicy(Alignment.TOP_START, false);
            int ck3 = ComposeHelpers.compositeKeyHash(column2);
            BoardScope b3 = column2.currentLocals();
            Modifier cm3 = ComposedModifier.materialize(column2, lpPadding);
            column2.startReusableNode();
            if (column2.inserting) {
                column2.createNode(applier);
            } else {
                column2.useNode();
            }
            ComposeHelpers.set(column2, mp3, setPolicy);
            ComposeHelpers.set(column2, b3, setLocals);
            if (column2.inserting || !Intrinsics.areEqual(column2.rememberedValue(), ck3)) {
                KeyHashes.applyKeyHash(ck3, column2, ck3, applier2);
            }
            ComposeHelpers.set(column2, cm3, setModifier);
            // The prompt is the box's only child and receives the detail row stored in slot0.
            BoardComponents.VpnPrompt(row, column2, 0);
            // These three calls close the prompt box, the text column and the row, in that
            // order. Each end(true) must match one startReusableNode above.
            column2.end(true);
            column2.end(true);
            column2.end(true);
        } else {
            // Nothing is emitted here; the composer keeps the group's earlier output.
            column2.skipToGroupEnd();
        }
        // Always Unit, on both branches.
        return unit;
    }
}
