package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * An interface for `Modifier.Element` instances which want to provide a value to the modifier
 * local system under a [ProvidableModifierLocal] key.
 *
 * @see ProvidableModifierLocal
 * @see ModifierLocalConsumer
 */
@Stable
interface ModifierLocalProvider<T> : Modifier.Element {
    /** The key under which [value] is provided. */
    val key: ProvidableModifierLocal<T>

    /** The value provided for [key]. */
    val value: T
}
