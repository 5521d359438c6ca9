package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * An interface for `Modifier.Element` instances which want to be informed when the values of
 * the modifier locals they are reading have changed. When values change, the
 * [ModifierLocalConsumer.onModifierLocalsUpdated] method will be invoked so the consumer can
 * read the new value by querying the [ModifierLocalReadScope].
 *
 * @see ProvidableModifierLocal
 * @see ModifierLocalProvider
 */
@Stable
interface ModifierLocalConsumer : Modifier.Element {
    /**
     * This method is called any time the values of any modifier local being read by this
     * [ModifierLocalConsumer] have changed.
     */
    fun onModifierLocalsUpdated(scope: ModifierLocalReadScope)
}
