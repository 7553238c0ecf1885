/*
 * Wraps a k2.d_2 content value as a three-argument callback for either a SwipeToDismissBox row
 * scope or a ModalBottomSheet column scope, chosen by classId. Each branch first rejects a null
 * scope through Intrinsics, then uses the changed flag to decide whether to emit, and otherwise
 * calls V on the composer value. Case 0 calls content.e with the composer and 0. Case 1 and the
 * default build a column node, case 1 with a 0.95F fraction modifier and the default with the
 * plain element, then call content.c with ColumnScopeInstance and end with p(true).
 */
package app.board.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetContent implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    /**
     * Any value other than 0 or 1 takes the default branch.
     */
    public final int classId;
    public final k2.d_2 content;

    public BottomSheetContent(k2.d_2 content, int classId) {
        this.classId = classId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Object unusedComposer = null;
                c2.s_2 composer = (c2.s_2) composerArg;
                int intValue = (Integer) changedArg;
                // The scope is only null-checked here, never read, and the same holds for the
                // column branches below.
                Intrinsics.checkNotNullParameter(rowScope, "$this$SwipeToDismissBox");
                // S receives the flag's low bit and whether bits 0x11 differ from 16. Flag 16
                // gives 0 and false, flag 17 gives 1 and true, and flag 0 gives 0 and true.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    Integer zero = 0;
                    this.content.e(composer, zero);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                c2.s_2 composer = (c2.s_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // This 0.95F fraction is the only difference from the default branch, which
                    // passes d_2.a to o2.a_2.c directly.
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.a, 0.95F);
                    g1.u_2 measurePolicy = g1.s_2.a(g1.i_2.c, o2.c_2.X, composer, 0);
                    // Read before the node calls, then compared with composer.P() below to decide
                    // whether setKeyHash runs.
                    int keyHash = c2.c0_2.q(composer);
                    c2.y1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier modifier = o2.a_2.c(composer, fillModifier);
                    m3.j.K.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
                    // The node writes below follow f0 and then either k or p0, picked by the S
                    // field, and p(true) comes after content.c.
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    c2.c0_2.A(composer, measurePolicy, m3.i_2.e);
                    c2.c0_2.A(composer, localMap, m3.i_2.d);
                    kotlin.jvm.functions.Function2 setKeyHash = m3.i_2.f;
                    // A changed hash, or S being true, applies setKeyHash through u1.a_2.s, so an
                    // unchanged hash skips the write.
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        u1.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    c2.c0_2.A(composer, modifier, m3.i_2.c);
                    // The content gets androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE as its scope and 6 as its flags.
                    Integer flags = 6;
                    this.content.c(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, flags);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Same steps as case 1, except that the modifier comes from the plain d_2.a element.
            default: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                c2.s_2 composer = (c2.s_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier fillElement = androidx.compose.foundation.layout.d_2.a;
                    g1.u_2 measurePolicy = g1.s_2.a(g1.i_2.c, o2.c_2.X, composer, 0);
                    int keyHash = c2.c0_2.q(composer);
                    c2.y1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier modifier = o2.a_2.c(composer, fillElement);
                    m3.j.K.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    c2.c0_2.A(composer, measurePolicy, m3.i_2.e);
                    c2.c0_2.A(composer, localMap, m3.i_2.d);
                    kotlin.jvm.functions.Function2 setKeyHash = m3.i_2.f;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        u1.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    c2.c0_2.A(composer, modifier, m3.i_2.c);
                    Integer flags = 6;
                    this.content.c(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, flags);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
