/*
 * Contract for suspending code that derives a background color from a view.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.view.View
import kotlin.coroutines.CoroutineContext

internal interface BackgroundCollector {
    suspend fun collect(context: CoroutineContext, view: View): CollectResult<Int>
}
