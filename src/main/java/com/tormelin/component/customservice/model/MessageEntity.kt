package com.tormelin.component.customservice.model

import android.net.Uri

/**
 * One message as the conversation list shows it: the server's [PullMsg], whether the signed-in user
 * sent it, and, for a message sent from this device, its sending state and the picture to resend.
 */
open class MessageEntity(
    val pullMsg: PullMsg,
    val isMine: Boolean,
    /** A greeting of the service account's assistant, made on this device; it has no menu. */
    val isAutoAssistant: Boolean = false,
) {
    var sendState = STATE_SENT

    /** The picture a message sent from this device was made from, for a resend. */
    var localUri: Uri? = null

    val msgId: Long get() = pullMsg.msgId

    val content: String get() = pullMsg.msg.content

    val isTextType: Boolean get() = pullMsg.msg.msgType == TYPE_TEXT

    val isImageType: Boolean get() = pullMsg.msg.msgType == TYPE_IMAGE

    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_IMAGE = 2

        const val STATE_SENT = 0
        const val STATE_SENDING = 1
        const val STATE_FAILED = 2
    }
}

/**
 * The notice shown while the chat waits for a human agent; its action asks for one again.
 */
class TransferPendingProcessingMessageEntity(pullMsg: PullMsg) : MessageEntity(pullMsg, false)
