package composables;

/** Adapter: a composable lambda (k2.d_2) under an invented name. */
public interface LambdaHolder extends wb.e_2<Object, Object, kotlin.Unit>, wb.f_2<Object, Object, Object, kotlin.Unit> {
}
