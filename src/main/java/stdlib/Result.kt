@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package stdlib

/** Java-callable facade of `kotlin.Result.box-impl` (boxing a raw result value; the name is out of Java's reach). */
object Result {
    @JvmStatic
    fun box(value: Any?): Any? = kotlin.Result<Any?>(value)
}
