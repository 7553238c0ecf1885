package lambdas;

/** Adapter: androidx.compose.runtime.internal.ComposableLambdaKt under an invented name: k2.ComposableLambdas' members. */
public final class ComposableLambdas extends k2.ComposableLambdas {
    private ComposableLambdas() {
    }
}
