@file:JvmName("Result")

package jb

// Adapter: the members of kotlin.Result that the code calls on a boxed result value from Java.

/** The failure's exception, or null when the value is a success (Result.exceptionOrNull). */
fun exceptionOrNull(value: Any?): Throwable? = Result.success(value).exceptionOrNull()

/** The boxed Result of a value that is a plain value or a failure (Result.box-impl; the code's `new Result(value)`). */
fun box(value: Any?): Any = Result.success(value)
