/*
 * Supplies composable content for the account-merge UI, picked by kind. It covers a linked or
 * not-linked status line, a column container that runs a caller's ColumnScope content, a
 * selectable row, and a toggle. The first constructor takes kind directly; the other two fix it to
 * 2 or 3. Cases 0 and 1 test the flags with shouldCompose and skip when told to. Cases 2 and 3
 * always render, with flags built from a fixed constant.
 */
package app.board.ui;

import app.draw.FlightTimes;
import app.graphics.ColorFactory;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;
import app.layout.Arrangement2;
import androidx.compose.foundation.layout.ColumnScope;
import app.layout.ColumnArrangement;
import app.layout.ColumnFn;
import app.layout.Insets;
import app.layout.SpacerCompose;
import app.material.Text;
import app.node.AlignmentKt;
import kotlin.jvm.functions.Function0;
import app.node.ComposeUi;
import kotlin.jvm.functions.Function2;
import app.runtime.ComposeRecomposer;
import app.state.BoardScope;
import app.state.Composer;
import app.state.ComposeHelpers;
import app.i18n.Strings;
import app.ui.Alignment;
import app.ui.ComposedModifier;
import app.ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.unit.Dp;
import app.util.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable bodies chosen by kind. The type of source depends on kind: 0 BoardColors, 1
 * Function3, 2 a String title, 3 a Function1. A mismatched source throws ClassCastException when
 * invoked.
 */
public final class MergeActionHandler implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final Object source;
    public final boolean isLinked;
    public final int kind;

    public MergeActionHandler(int i, Object src, boolean ok) {
        this.kind = i;
        this.source = src;
        this.isLinked = ok;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0: {
                BoardColors colors = (BoardColors) source;
                Composer composer = (Composer) obj;
                int i2 = (Integer) obj2;
                if (composer.shouldCompose(1 & i2, (i2 & 3) != 2)) {
                    // Each branch sits inside its own startGroup/endGroup pair with a distinct
                    // key, so the composer keeps the two layouts' slots apart when isLinked flips.
                    if (isLinked) {
                        composer.startGroup(-1191917447);
                        AccountMergeKt.SuccessIcon(0, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1705279534);
                        String titleText = Strings.get("merge_not_linked");
                        // The warning text takes textColor from the captured BoardColors and a
                        // size of sp(13).
                        long warningColor = colors.textColor;
                        long weight = ColorUtils.sp(13);
                        // Style arguments this call does not use are given as null or zero. The
                        // trailing ints are passed through as they are.
                        Text.show(titleText, null, warningColor, weight, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function3 style = (Function3) source;
                Composer composer = (Composer) obj;
                int i2 = (Integer) obj2;
                HorizontalAlignment hAlign = Alignment.horizontal;
                // This flag value is passed to style.invoke in both layouts.
                Integer totalVal = 6;
                if (composer.shouldCompose(1 & i2, (i2 & 3) != 2)) {
                    Shape shape = ColorFactory.defaultShape;
                    boolean ok = isLinked;
                    // When linked, the column is size-limited and clipped to rounded corners.
                    // Otherwise it fills the space and takes padding on its background.
                    if (ok) {
                        composer.startGroup(-1294376495);
                        // Starts from fillMaxSize, passes it through two further modifier calls
                        // with 560 and 0.9F, then clips to Dp.rounded(28).
                        Modifier mod = FlightTimes.clip(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.q(SpacerCompose.fillMaxSize(ModifierCompanion.INSTANCE), 560), 0.9F), Dp.rounded(28));
                        // Here the background comes from the LocalBoardColors in composition,
                        // because source holds the Function3, not colors.
                        long bgColor = ((BoardColors) composer.consume(BoardThemeKt.LocalBoardColors)).background;
                        Modifier bg = androidx.compose.foundation.a_2.a(mod, bgColor, shape);
                        ColumnArrangement scaffold = ColumnFn.column(Arrangement2.vertical, hAlign, composer, 0);
                        // The hash and scope are read before startNode and written onto the node
                        // after it.
                        int newHash = ComposeHelpers.currentHash(composer);
                        BoardScope existingScope = composer.currentScope();
                        Modifier component = ComposedModifier.materialize(composer, bg);
                        ComposeUi.Companion.getClass();
                        Function0 nodes = AlignmentKt.nodeFactory;
                        composer.startNode();
                        // On first insertion the node comes from nodeFactory; on recomposition the
                        // existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(nodes);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, scaffold, AlignmentKt.setArrangement);
                        ComposeHelpers.set(composer, existingScope, AlignmentKt.setScope);
                        Function2 setScope = AlignmentKt.setKeyHash;
                        boolean equalCheck = false;
                        // The key hash is written when inserting, or when the remembered value
                        // differs from the current hash. For example, a remembered 42 against a
                        // current 42 skips the update.
                        if (!composer.inserting) {
                            Object nextHash = composer.rememberedValue();
                            equalCheck = Intrinsics.areEqual(nextHash, newHash);
                        }
                        if (!equalCheck) {
                            ComposeRecomposer.updateHash(newHash, composer, newHash, setScope);
                        }
                        ComposeHelpers.set(composer, component, AlignmentKt.setModifier);
                        // Runs the caller's content with ColumnScopeInstance as receiver, inside
                        // the node, so whatever it emits becomes the column's children.
                        style.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, totalVal);
                        // endGroup(true) closes the node opened by startNode, then endGroup(false)
                        // closes the startGroup group. The order must mirror how they were opened.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1294371695);
                        // The unlinked layout starts from the d_2.c modifier itself rather than
                        // from fillMaxSize.
                        Modifier mod2 = androidx.compose.foundation.layout.d_2.c;
                        long bgColor2 = ((BoardColors) composer.consume(BoardThemeKt.LocalBoardColors)).background;
                        Modifier bg2 = androidx.compose.foundation.a_2.a(mod2, bgColor2, shape);
                        int horizSpacing = 3;
                        // Insets of 3 and 3 are applied over the background, and fillMaxSize is
                        // applied last.
                        Insets padState = new Insets(horizSpacing, horizSpacing);
                        Modifier padded = SpacerCompose.fillMaxSize(ComposedModifier.withInsets(bg2, padState));
                        ColumnArrangement scaffold2 = ColumnFn.column(Arrangement2.vertical, hAlign, composer, 0);
                        int hash3 = ComposeHelpers.currentHash(composer);
                        BoardScope existingScope2 = composer.currentScope();
                        Modifier component2 = ComposedModifier.materialize(composer, padded);
                        ComposeUi.Companion.getClass();
                        Function0 nodes2 = AlignmentKt.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodes2);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, scaffold2, AlignmentKt.setArrangement);
                        ComposeHelpers.set(composer, existingScope2, AlignmentKt.setScope);
                        Function2 setter2 = AlignmentKt.setKeyHash;
                        boolean sameHash = false;
                        if (!composer.inserting) {
                            Object h4Cached = composer.rememberedValue();
                            sameHash = Intrinsics.areEqual(h4Cached, hash3);
                        }
                        if (!sameHash) {
                            ComposeRecomposer.updateHash(hash3, composer, hash3, setter2);
                        }
                        ComposeHelpers.set(composer, component2, AlignmentKt.setModifier);
                        // Receives the same ColumnScopeInstance and flag value as the linked
                        // layout, so the content behaves the same in either container.
                        style.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, totalVal);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String title = (String) source;
                Composer composerB = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags are always built from 49, whatever the caller passed.
                int flag2 = ComposeHelpers.updateChangedFlags(49);
                BoardScreens.SelectableRow(title, isLinked, composerB, flag2);
                break;
            }
            default: {
                Function1 onChanged = (Function1) source;
                Composer composerC = (Composer) obj;
                ((Integer) obj2).getClass();
                int flag3 = ComposeHelpers.updateChangedFlags(49);
                // isLinked is the toggle's state and onChanged comes from source, so source must
                // be a Function1 for this branch.
                BoardScreens.ToggleSwitch(isLinked, onChanged, composerC, flag3);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor fixes kind to 2 and stores the title as source; its int argument is not
     * kept.
     */
    public MergeActionHandler(int i, String title, boolean ok) {
        this.kind = 2;
        this.source = title;
        this.isLinked = ok;
    }

    /**
     * This constructor fixes kind to 3. Its arguments come as boolean, callback, int, unlike the
     * other two constructors.
     */
    public MergeActionHandler(boolean ok, Function1 onChanged, int i) {
        this.kind = 3;
        this.isLinked = ok;
        this.source = onChanged;
    }
}
