/*
 * One FlowCollector class serves several collection sites, each fixed by the integer kind. Values
 * 0 to 6 have their own branch, and any other kind falls to the last branch. emit casts both value
 * and target to the types that branch expects and performs one action. If kind does not match the
 * real target or value types, a ClassCastException is thrown on the first emission.
 */
package com.moloco.sdk.internal.publisher

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.PlaybackListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateWebViewClient
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallController
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

// Shared flow collector; `kind` selects how an emitted value is forwarded to `target`.
class Publisher(
    val target: Any?,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as Unit
                (this.target as FullscreenAdPresenter).eventHandler.handleEvent()
                return
            }
            1 -> {
                value as UInt
                (this.target as ProducerScope<UInt>).send(value)
                return
            }
            2 -> {
                value as Unit
                val adShowListener = (this.target as AdRendererView).adShowListener
                if (adShowListener != null) {
                    adShowListener.notifyEvent()
                }
                return
            }
            3 -> {
                value as Unit
                // The nullable cast accepts a null target and ignores emissions then, whereas kind
                // 2 needs a non-null view and tolerates only a null listener.
                val playbackListener = this.target as PlaybackListener?
                if (playbackListener != null) {
                    playbackListener.notifyEvent()
                }
                return
            }
            4 -> {
                value as Boolean
                val errorPending = "Webview page pending error resolution: "
                    .plus(value)
                val tag = "TemplateWebViewClientImpl"
                MolocoLogger.info(tag, errorPending)
                // A true value is only logged; false is what triggers resolvePendingError.
                if (!value) {
                    val client = this.target as TemplateWebViewClient
                    client.resolvePendingError()
                }
                return
            }
            5 -> {
                value as Number
                // toInt truncates any fraction, e.g. an emitted 2.9 stores 2.
                val intValue = value.toInt()
                (this.target as MutableState<Int>)
                    .value = intValue
                return
            }
            6 -> {
                value as Boolean
                // Only false cancels, and only when a launch state already exists; otherwise
                // nothing changes.
                if (!value) {
                    val launch = (this.target as InlineInstallController).launchState
                    if (launch != null) {
                        launch.cancelled = true
                    }
                }
                return
            }
            else -> {
                // The emitted UInt is only type-checked. Whatever function the State holds at
                // emission time is the one invoked.
                value as UInt
                ((this.target as State<*>)
                    .value as Function0<*>)
                    .invoke()
                return
            }
        }
    }
}
