/*
 * Stream state holding the file once streaming has completed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File

internal data class Complete(val file: File) : StreamState()
