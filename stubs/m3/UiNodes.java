package m3;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Adapter: ComposeUiNode.Companion's constructor and setters (m3.i_2) under invented names. */
public final class UiNodes {
    private UiNodes() {
    }

    public static final Function0<ComposeUiNode> b = m3.i_2.b;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> e = m3.i_2.e;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> d = m3.i_2.d;
    public static final Function2<ComposeUiNode, Integer, Unit> f = m3.i_2.f;
    public static final Function2<ComposeUiNode, Modifier, Unit> c = m3.i_2.c;
}
