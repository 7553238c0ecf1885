package jb

/** Adapter: kotlin.Result under its R8 name; the members that the code calls on a boxed result value. */
object l_2 {
    /** Result.exceptionOrNull-impl(value). */
    @JvmStatic
    fun a(value: Any?): Throwable? = Result.success(value).exceptionOrNull()

    /** The boxed Result of a value that is a plain value or a failure (Result.box-impl; the code's `new jb.l_2(value)`). */
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
