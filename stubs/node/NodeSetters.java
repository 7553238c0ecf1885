package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Adapter: ComposeUiNode.Companion's constructor and setters (m3.i_2) under invented names. */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static final Function0<ComposeUiNode> CONSTRUCTOR = m3.i_2.b;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = m3.i_2.e;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = m3.i_2.d;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = m3.i_2.f;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = m3.i_2.c;
}
