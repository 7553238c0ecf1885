/*
 * Draws the held content inside a weighted, full-width column, or hands that content to
 * BoardComponents.weightedColumn. The one-argument constructor sets selector 1, which builds the
 * column itself: modifier, measure policy and node setup, then calls the content with
 * ColumnScopeInstance. The two-argument constructor sets selector 0, which delegates.
 */
package app.board.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightedColumnLambda implements wb.e_2 {

    public final int selector;
    /**
     * Despite its name, this holds the content lambda, which is called as content2.c(scope,
     * composer, 6) in the default branch.
     */
    public final k2.d_2 columnScope;

    public WeightedColumnLambda(k2.d_2 content) {
        this.selector = 1;
        this.columnScope = content;
    }

    @Override // wb.e_2
    public final Object e(Object composerArg, Object changedArg) {
        kotlin.Unit result;
        kotlin.Unit branchResult;
        switch (this.selector) {
            case 0:
                c2.s_2 composer = (c2.s_2) composerArg;
                ((Integer) changedArg).getClass();
                k2.d_2 content = this.columnScope;
                int updatedChanged = c2.c0_2.D(7);
                BoardComponents.weightedColumn(content, composer, updatedChanged);
                result = kotlin.Unit.INSTANCE;
                break;
            default:
                c2.s_2 composer2 = (c2.s_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The guard uses mask 3 with pattern 2: changed = 2 gives (0, false), while
                // changed = 3 gives (1, true).
                if (composer2.S(changed & 1, (changed & 3) != 2)) {
                    if (!(1.0F > 0.0)) {
                        h1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // weighted, full-width column with themed background and padding
                    androidx.compose.ui.Modifier modifier = g1.c_2.e(o2.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.c(new LayoutWeightElement(1.0F,
                            true), 1.0F), ((BoardColors) composer2.j(BoardThemeKt.LocalBoardColors)).background, v2.j0_2.a), new g1.g1_2(3, 3)));
                    g1.u_2 measurePolicy = g1.s_2.a(g1.i_2.c, o2.c_2.X, composer2, 0);
                    int compositeKeyHash = c2.c0_2.q(composer2);
                    c2.y1_2 localMap = composer2.l();
                    androidx.compose.ui.Modifier materializedModifier = o2.a_2.c(composer2, modifier);
                    m3.j.K.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
                    // The calls from f0() down to p(true) form one sequence. The field composer2.S
                    // picks k(nodeFactory) or p0().
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.p0();
                    }
                    c2.c0_2.A(composer2, measurePolicy, m3.i_2.e);
                    c2.c0_2.A(composer2, localMap, m3.i_2.d);
                    kotlin.jvm.functions.Function2 setKeyHash = m3.i_2.f;
                    // The key hash is written when S is set or when the value from P() differs
                    // from compositeKeyHash as an Integer.
                    if (composer2.S || !xb.k_2.a(composer2.P(), Integer.valueOf(compositeKeyHash))) {
                        u1.a_2.s(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
                    }
                    c2.c0_2.A(composer2, materializedModifier, m3.i_2.c);
                    androidx.compose.foundation.layout.ColumnScope scopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    k2.d_2 content2 = this.columnScope;
                    Integer changedFlags = 6;
                    // The content runs after the measure policy, locals, key hash and modifier
                    // reach c2.c0_2.A, and before p(true).
                    content2.c(scopeInstance, composer2, changedFlags);
                    composer2.p(true);
                    branchResult = kotlin.Unit.INSTANCE;
                } else {
                    composer2.V();
                    branchResult = kotlin.Unit.INSTANCE;
                }
                result = branchResult;
                break;
        }
        return result;
    }

    public WeightedColumnLambda(k2.d_2 content, int i) {
        this.selector = 0;
        this.columnScope = content;
    }
}
