package m3;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Adapter: ComposeUiNode.Companion's constructor and setters (m3.i_2) under invented names. */
public final class AlignmentKt {
    private AlignmentKt() {
    }

    public static final Function0<ComposeUiNode> Constructor = m3.i_2.b;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = m3.i_2.e;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetLocalScope = m3.i_2.d;
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = m3.i_2.f;
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = m3.i_2.c;
}
