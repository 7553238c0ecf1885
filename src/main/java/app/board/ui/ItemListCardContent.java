/*
 * Renders a card's list of rows inside a box scope: each element of the stored list is a Triple
 * turned into one row holding an icon box, a capitalized label that takes the remaining width and,
 * in the first variant, a trailing checkmark, with a divider between rows. caseIndex picks the
 * variant and the Triple layout, and the shared BoardColors supply row background, text and accent
 * colors. Each row and its icon box are emitted as composer nodes in a fixed open, set and close
 * order, so the composer's group structure must stay balanced.
 */
package app.board.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.state.BoardScope;
import app.state.ComposeHelpers;
import app.state.Composer;

import arrays.ArrayUtils;
import fonts.FontWeight;
import functions.ContentFunction;
import graphics.Color;
import graphics.ColorFactory;
import internal.Intrinsics;
import lang.Triple;
import lang.Unit;
import layout.Arrangement2;
import layout.BoxMeasurePolicy;
import layout.BoxScope;
import layout.ColumnMeasure;
import layout.LayoutKt;
import lists.ItemList;
import material.Text;
import measure.MeasurePolicy;
import node.AlignmentKt;
import node.ComposeApplier;
import node.ComposeUi;
import preconditions.ComposePreconditions;
import recompose.ComposeRecomposer;
import strings.Strings;
import ui.Alignment;
import ui.Alignment2;
import ui.ComposedModifier;
import ui.Modifier2;
import ui.ModifierCompanion;
import units.ColorUtils;

import java.util.List;

public final class ItemListCardContent implements ContentFunction {
    /**
     * 0 reads Triples as (label, icon, color) with a row background and checkmark; any other value
     * reads (icon, color, label) with neither.
     */
    public final int caseIndex;

    /**
     * Each element must be a Triple of the shape caseIndex expects, or the casts in invoke fail.
     */
    public final List items;

    public final BoardColors colors;

    public ItemListCardContent(ItemList list, BoardColors boardColors, int index) {
        this.caseIndex = index;
        this.items = list;
        this.colors = boardColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.caseIndex;
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        switch (kind) {
            case 0:
                // Throws if the receiver scope is null, before any node is emitted.
                Intrinsics.checkNotNullParameter(boxScope, "$this$CardBox");
                // Rows are drawn only when shouldSkip returns true; its second argument is false
                // only when bit 4 of changed is set and bit 0 clear, e.g. 16, and true for 17 or
                // 0.
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
                    List list = this.items;
                    // An empty list emits no rows and no dividers.
                    int index = 0;
                    for (Object element : list) {
                        int nextIndex = index + 1;
                        // index goes negative only after it wraps past Integer.MAX_VALUE elements,
                        // and then the overflow helper throws rather than hand out a negative
                        // index.
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Here the Triple is (label, icon, color); the color is unwrapped to its
                        // packed long value for the logo call.
                        Triple triple = (Triple) element;
                        String label = (String) triple.first;
                        String icon = (String) triple.second;
                        long iconColor = ((Color) triple.third).value;
                        // The row modifier starts from the card's rowBackground with
                        // ColorFactory.shape, then takes the values 60 and 16; the other variant
                        // starts from the same base without the background step.
                        Modifier2 modifierBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.a, this.colors.rowBackground, ColorFactory.shape);
                        Modifier2 modifierHeight = androidx.compose.foundation.layout.d_2.h(modifierBackground, 60, 0.0f, 2);
                        Modifier2 modifierPadded = androidx.compose.foundation.layout.c_2.j(modifierHeight, 16, 0.0f, 2);
                        Alignment2 verticalAlignment = Alignment.centerVertically;
                        // Row children are spaced 14 apart and centred vertically.
                        BoxMeasurePolicy rowPolicy = ColumnMeasure.rowPolicy(Arrangement2.spacedBy(14), verticalAlignment, composer, 54);
                        // Key hash, locals and materialized modifier are captured before the node
                        // is opened and written into it right after.
                        int rowKeyHash = ComposeHelpers.currentKeyHash(composer);
                        BoardScope rowScope = composer.currentScope();
                        Modifier2 rowModifier = ComposedModifier.materialize(composer, modifierPadded);
                        ComposeUi.Companion.getClass();
                        ComposeApplier nodeFactory = AlignmentKt.nodeFactory;
                        composer.startNode();
                        // On first composition a new node is created from nodeFactory; on
                        // recomposition the existing node at this position is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy and locals are set on every pass; the key hash is written
                        // only when inserting or when it differs from the remembered value.
                        ComposeHelpers.set(composer, rowPolicy, AlignmentKt.setMeasurePolicy);
                        ComposeHelpers.set(composer, rowScope, AlignmentKt.setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeRecomposer.updateIfChanged(rowKeyHash, composer, rowKeyHash, AlignmentKt.setKeyHash);
                        }
                        ComposeHelpers.set(composer, rowModifier, AlignmentKt.setModifier);
                        // The icon sits in a nested box built with 28 that centres its single
                        // child, emitted with the same node steps as the row.
                        Modifier2 modifierSize = androidx.compose.foundation.layout.d_2.q(ModifierCompanion.INSTANCE, 28);
                        MeasurePolicy boxPolicy = LayoutKt.boxMeasure(Alignment.center, false);
                        int boxKeyHash = ComposeHelpers.currentKeyHash(composer);
                        BoardScope boxScopeLocals = composer.currentScope();
                        Modifier2 boxModifier = ComposedModifier.materialize(composer, modifierSize);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, boxPolicy, AlignmentKt.setMeasurePolicy);
                        ComposeHelpers.set(composer, boxScopeLocals, AlignmentKt.setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            ComposeRecomposer.updateIfChanged(boxKeyHash, composer, boxKeyHash, AlignmentKt.setKeyHash);
                        }
                        ComposeHelpers.set(composer, boxModifier, AlignmentKt.setModifier);
                        // The logo is drawn at 22 with the Triple's icon name and color.
                        BoardComposablesKt.AirlineLogo(icon, iconColor, 22, null, 0.0f, composer, 384, 24);
                        // Closes the icon box node, so the label and checkmark that follow become
                        // children of the row rather than of the box.
                        composer.endGroup(true);
                        String capitalized = Strings.capitalize(label);
                        // LayoutWeightElement needs a weight above zero; the constant 1.0 passes,
                        // so this message is never raised.
                        if (1.0f <= 0.0d) {
                            ComposePreconditions.require("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 with fill true makes the label take all width left after the
                        // icon box and checkmark, pushing the checkmark to the row's end; the
                        // label is set in medium weight.
                        Text.text(capitalized, new LayoutWeightElement(1.0f, true), this.colors.textColor, ColorUtils.textColor(17), FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                        // Only this variant adds a trailing checkmark in the accent color.
                        BoardComposablesKt.AirlineLogo("checkmark", this.colors.accent, 17, null, 0.0f, composer, 390, 24);
                        // Closes the row node opened above; each startNode needs exactly one
                        // endGroup(true), closed innermost first.
                        composer.endGroup(true);
                        // A divider follows every row except the last: for three items, indices 0
                        // and 1 get one and index 2 does not.
                        if (index < ArrayUtils.lastIndex(list)) {
                            // The two branches open groups with different keys so the composer can
                            // tell the divider and no-divider shapes apart; both are closed by the
                            // endGroup(false) below.
                            composer.startReplaceableGroup(688327232);
                            BoardComposablesKt.showIconBox(0, composer, 6, 0);
                        } else {
                            composer.startReplaceableGroup(-176186286);
                        }
                        composer.endGroup(false);
                        index = nextIndex;
                    }
                } else {
                    // When skipped, the composer jumps to the end of the group instead of emitting
                    // rows.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Second variant: the same row structure without row background or checkmark.
            default:
                Intrinsics.checkNotNullParameter(boxScope, "$this$CardBox");
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
                    List list2 = this.items;
                    int index2 = 0;
                    for (Object element2 : list2) {
                        int nextIndex2 = index2 + 1;
                        if (index2 < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Here the Triple is (icon, color, label), a different order from the
                        // first variant.
                        Triple triple2 = (Triple) element2;
                        String icon2 = (String) triple2.first;
                        long iconColor2 = ((Color) triple2.second).value;
                        String label2 = (String) triple2.third;
                        // Starts from the same base modifier as the first variant but with no
                        // background step.
                        Modifier2 modifierHeight2 = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.a, 60, 0.0f, 2);
                        Modifier2 modifierPadded2 = androidx.compose.foundation.layout.c_2.j(modifierHeight2, 16, 0.0f, 2);
                        Alignment2 verticalAlignment2 = Alignment.centerVertically;
                        BoxMeasurePolicy rowPolicy2 = ColumnMeasure.rowPolicy(Arrangement2.spacedBy(14), verticalAlignment2, composer, 54);
                        int rowKeyHash2 = ComposeHelpers.currentKeyHash(composer);
                        BoardScope rowScope2 = composer.currentScope();
                        Modifier2 rowModifier2 = ComposedModifier.materialize(composer, modifierPadded2);
                        ComposeUi.Companion.getClass();
                        ComposeApplier nodeFactory2 = AlignmentKt.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory2);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, rowPolicy2, AlignmentKt.setMeasurePolicy);
                        ComposeHelpers.set(composer, rowScope2, AlignmentKt.setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash2)) {
                            ComposeRecomposer.updateIfChanged(rowKeyHash2, composer, rowKeyHash2, AlignmentKt.setKeyHash);
                        }
                        ComposeHelpers.set(composer, rowModifier2, AlignmentKt.setModifier);
                        Modifier2 modifierSize2 = androidx.compose.foundation.layout.d_2.q(ModifierCompanion.INSTANCE, 28);
                        MeasurePolicy boxPolicy2 = LayoutKt.boxMeasure(Alignment.center, false);
                        int boxKeyHash2 = ComposeHelpers.currentKeyHash(composer);
                        BoardScope boxScopeLocals2 = composer.currentScope();
                        Modifier2 boxModifier2 = ComposedModifier.materialize(composer, modifierSize2);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory2);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, boxPolicy2, AlignmentKt.setMeasurePolicy);
                        ComposeHelpers.set(composer, boxScopeLocals2, AlignmentKt.setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash2)) {
                            ComposeRecomposer.updateIfChanged(boxKeyHash2, composer, boxKeyHash2, AlignmentKt.setKeyHash);
                        }
                        ComposeHelpers.set(composer, boxModifier2, AlignmentKt.setModifier);
                        BoardComposablesKt.AirlineLogo(icon2, iconColor2, 22, null, 0.0f, composer, 384, 24);
                        composer.endGroup(true);
                        String capitalized2 = Strings.capitalize(label2);
                        if (1.0f <= 0.0d) {
                            ComposePreconditions.require("invalid weight; must be greater than zero");
                        }
                        Text.text(capitalized2, new LayoutWeightElement(1.0f, true), this.colors.textColor, ColorUtils.textColor(17), FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                        // With no checkmark, the row closes right after the label.
                        composer.endGroup(true);
                        if (index2 < ArrayUtils.lastIndex(list2)) {
                            // Distinct group keys again separate the divider and no-divider
                            // shapes.
                            composer.startReplaceableGroup(-1023251362);
                            BoardComposablesKt.showIconBox(0, composer, 6, 0);
                        } else {
                            composer.startReplaceableGroup(-1666176748);
                        }
                        composer.endGroup(false);
                        index2 = nextIndex2;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
