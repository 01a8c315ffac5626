/*
 * Wraps the given composer in Compose's Updater for node type T and forwards to its set, init or
 * reconcile, which apply a value or block to the node being emitted, so Java code can call them as
 * plain statics.
 */
package runtime

import androidx.compose.runtime.Composer

/**
 * Java-callable facades of the inline-class statics of `androidx.compose.runtime.Updater`, which
 * the inlined `Layout` bodies call (their mangled names, `set-impl` and so on, are out of Java's reach).
 */
object Updater {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) =
        androidx.compose.runtime.Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> init(composer: Composer, value: V, block: T.(V) -> Unit) =
        androidx.compose.runtime.Updater<T>(composer).init(value, block)

    @JvmStatic
    fun <T> reconcile(composer: Composer, block: T.() -> Unit) =
        androidx.compose.runtime.Updater<T>(composer).reconcile(block)
}
