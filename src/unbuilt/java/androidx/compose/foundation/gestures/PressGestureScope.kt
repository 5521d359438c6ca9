package androidx.compose.foundation.gestures

import androidx.compose.ui.unit.Density

/**
 * Extends Density so press handlers can convert between dp and pixels directly.
 */
interface PressGestureScope : Density {
    /**
     * Waits for an up event.
     */
    suspend fun awaitRelease()

    /**
     * Waits for an up event and reports the outcome.
     */
    suspend fun tryAwaitRelease(): Boolean
}
