package m3;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: ComposeUiNode.Companion under its R8 name: the node constructor and setters, as fields
 * (b..f) and, in AddFlightSheetKt's spelling, as methods (a()..e()) with another letter for each.
 */
public final class i_2 {
    private i_2() {
    }

    /** Constructor. */
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    /** SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, Unit> c = ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> e = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> f = ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static Function0<ComposeUiNode> a() {
        return b;
    }

    public static Function2<ComposeUiNode, Integer, Unit> b() {
        return f;
    }

    public static Function2<ComposeUiNode, MeasurePolicy, Unit> c() {
        return e;
    }

    public static Function2<ComposeUiNode, Modifier, Unit> d() {
        return c;
    }

    public static Function2<ComposeUiNode, CompositionLocalMap, Unit> e() {
        return d;
    }
}
