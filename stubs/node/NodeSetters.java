package node;

/** Adapter: ComposeUiNode.Companion's constructor and setters (m3.i_2) under invented names. */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static final ComposeApplier CONSTRUCTOR = new ComposeApplier(m3.i_2.b);
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(m3.i_2.e);
    public static final NodeSetter SET_LOCALS = new NodeSetter(m3.i_2.d);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(m3.i_2.f);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(m3.i_2.c);
}
