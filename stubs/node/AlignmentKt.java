package node;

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

    public static final Function0<ComposeUiNode> nodeFactory = m3.i_2.b;
    public static final Function0<ComposeUiNode> constructor = m3.i_2.b;
    public static final Function0<ComposeUiNode> CONSTRUCTOR = m3.i_2.b;
    public static final Function0<ComposeUiNode> Constructor = m3.i_2.b;
    public static final Function0<ComposeUiNode> factory = m3.i_2.b;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = m3.i_2.e;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = m3.i_2.e;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = m3.i_2.e;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = m3.i_2.d;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = m3.i_2.d;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_MAP = m3.i_2.d;
    /**
     * setDensity is the same function as setLocals: it takes a CompositionLocalMap and sets the
     * node's resolved composition locals, unlike the library's density setter, which takes a
     * Density.
     */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity = m3.i_2.d;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = m3.i_2.d;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetLocalScope = m3.i_2.d;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = m3.i_2.f;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = m3.i_2.f;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = m3.i_2.f;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY_HASH = m3.i_2.f;
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = m3.i_2.f;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = m3.i_2.c;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = m3.i_2.c;
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = m3.i_2.c;
}
