/*
 * Stream state pairing a file with its Progress while streaming continues.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File

internal data class InProgress(
    val file: File,
    val progress: Progress,
) : StreamState()
