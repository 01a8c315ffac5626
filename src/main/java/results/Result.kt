@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package results

/**
 * Java-callable facades of `kotlin.Result` members (an inline class: its functions are mangled, and
 * the package `kotlin` cannot hold user code). `result` is the unboxed value: the success value or a
 * `Result.Failure`.
 */
object Result {
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = kotlin.Result<Any?>(result).exceptionOrNull()

    @JvmStatic
    @JvmName("box")
    fun box(value: Any?): kotlin.Result<Any?>? = kotlin.Result(value)
}
