/*
 * Stream state wrapping a MediaError to report that streaming failed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaError

internal data class Failure(val failure: MediaError) : StreamState()
