package app.state;

/** Adapter: the block of ScatterSet.forEach under an invented name (accept = invoke). */
public interface ElementSink extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    void accept(Object element);

    @Override
    default kotlin.Unit invoke(Object element) {
        accept(element);
        return kotlin.Unit.INSTANCE;
    }
}
