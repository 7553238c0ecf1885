package xb;

/** Adapter: the marker type kotlin.jvm.internal.DefaultConstructorMarker; only passed as null. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
