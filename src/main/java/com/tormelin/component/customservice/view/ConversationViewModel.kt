package com.tormelin.component.customservice.view

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tormelin.component.architecture.BaseViewModel
import com.tormelin.component.core.CDComponent
import com.tormelin.component.customservice.CDCustomService
import com.tormelin.component.customservice.CSResponse
import com.tormelin.component.customservice.CustomServiceApi
import com.tormelin.component.customservice.model.CustomServiceUser
import com.tormelin.component.customservice.model.MessageEntity
import com.tormelin.component.customservice.model.PullMsg
import com.tormelin.component.customservice.model.PullMsgContent
import com.tormelin.component.customservice.model.QuickHelpItem
import com.tormelin.component.customservice.model.RequestResult
import com.tormelin.component.customservice.model.TransferPendingProcessingMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The chat between [me] and [peer]: the server's history (paged back from the newest), the
 * assistant's greeting or the notice of a pending transfer, and the messages still being sent or
 * that failed. Every change hands the whole list to [messageLiveData].
 */
class ConversationViewModel(private val me: CustomServiceUser, private val peer: CustomServiceUser) : BaseViewModel() {
    val messageLiveData = lazy { MutableLiveData<ArrayList<MessageEntity>>() }
    val moreMessageLiveData = lazy { MutableLiveData<ArrayList<MessageEntity>>() }
    val closeCSLiveData = lazy { MutableLiveData<Boolean>() }
    val quickHelpLiveData = lazy { MutableLiveData<List<QuickHelpItem>>() }

    private val history = ArrayList<MessageEntity>()
    private val assistant = ArrayList<MessageEntity>()
    private val local = ArrayList<MessageEntity>()
    private var loadingLast = false
    private var loadingMore = false

    /** In the order they were written; the assistant's words come at the time the server gave them. */
    private fun all() = ArrayList((history + assistant + local).sortedBy { it.pullMsg.timestampInMillis })

    private fun publish() {
        messageLiveData.value.value = all()
    }

    private fun toEntity(msg: PullMsg) = MessageEntity(msg, msg.uid == me.userId)

    /** Loads the newest page over the newest part of the history; unless forced, not twice at once. */
    fun getLastOnePageMessage(force: Boolean) {
        if (loadingLast && !force) {
            return
        }
        loadingLast = true
        launch {
            val result = CDCustomService.request { messages(me.userId, peer.userId, 0, PAGE_SIZE) }
            if (result is RequestResult.Success) {
                val page = result.value.msgList.map(::toEntity)
                val first = page.firstOrNull()?.msgId
                history.removeAll { first == null || it.msgId >= first }
                history += page
            }
            loadingLast = false
            publish()
        }
    }

    /** Adds the page before the oldest message; the list handed on keeps its size when there is none. */
    fun loadMoreMessage() {
        val oldest = history.firstOrNull() ?: return
        if (loadingMore) {
            return
        }
        loadingMore = true
        launch {
            val result = CDCustomService.request { messages(me.userId, peer.userId, oldest.msgId, PAGE_SIZE) }
            if (result is RequestResult.Success) {
                history.addAll(0, result.value.msgList.map(::toEntity))
            }
            loadingMore = false
            moreMessageLiveData.value.value = all()
        }
    }

    /** The list shown is the user's from here on: pulls need not announce it again. */
    fun initMessageSuccess() {
        history.lastOrNull()?.let { CDCustomService.lastMsgId = maxOf(CDCustomService.lastMsgId, it.msgId) }
    }

    fun sendMessage(content: String) {
        val entity = localEntity(PullMsgContent(content = content, msgType = MessageEntity.TYPE_TEXT))
        send(entity) { send(me.userId, me.nickname, me.headUrl, peer.userId, content) }
    }

    fun sendImage(context: Context, uri: Uri) {
        val entity = localEntity(PullMsgContent(picture = uri.toString(), msgType = MessageEntity.TYPE_IMAGE))
        entity.localUri = uri
        val resolver = context.applicationContext.contentResolver
        send(entity) {
            val type = resolver.getType(uri) ?: "image/jpeg"
            val bytes = withContext(Dispatchers.IO) { resolver.openInputStream(uri)!!.use { it.readBytes() } }
            val text = "text/plain".toMediaTypeOrNull()
            sendImage(
                me.userId.toRequestBody(text), me.nickname.toRequestBody(text), me.headUrl.toRequestBody(text),
                peer.userId.toRequestBody(text),
                MultipartBody.Part.createFormData("picture", "picture", bytes.toRequestBody(type.toMediaTypeOrNull()))
            )
        }
    }

    /** Sends a message that failed again, as a new one. */
    fun resendLocalMessage(entity: MessageEntity) {
        local.remove(entity)
        val uri = entity.localUri
        if (uri != null) {
            sendImage(CDComponent.context, uri)
        } else {
            sendMessage(entity.content)
        }
    }

    fun deleteMessage(entity: MessageEntity) {
        if (local.remove(entity)) {
            publish()
            return
        }
        launch {
            if (CDCustomService.request { delete(me.userId, entity.msgId) } is RequestResult.Success) {
                history.remove(entity)
                publish()
            }
        }
    }

    /** Ends the human service; the close button and the transfer notice go. */
    fun closeCS() {
        launch {
            if (CDCustomService.request { close(me.userId, peer.userId) } is RequestResult.Success) {
                closeCSLiveData.value.value = false
                assistant.removeAll { it is TransferPendingProcessingMessageEntity }
                publish()
            }
        }
    }

    fun getTopic() {
        launch {
            val result = CDCustomService.request { topics(me.userId) }
            quickHelpLiveData.value.value = if (result is RequestResult.Success) result.value.itemList else emptyList()
        }
    }

    /** The assistant's greeting, or while a human agent serves, the notice of the transfer. */
    fun initAssistantMessage() {
        launch {
            val result = CDCustomService.request { welcome(me.userId, peer.userId) }
            if (result !is RequestResult.Success) {
                return@launch
            }
            val welcome = result.value
            closeCSLiveData.value.value = welcome.isOnCustomerService
            assistant.clear()
            val msg = PullMsg(
                uid = peer.userId, nickname = peer.nickname, headUrl = peer.headUrl, toUid = me.userId,
                timestampStr = welcome.serverTimestamp, timestampInMillis = welcome.timestampInMillis,
            )
            if (welcome.isOnCustomerService) {
                msg.msg = PullMsgContent(content = welcome.customerServiceWord, msgType = MessageEntity.TYPE_TEXT)
                assistant += TransferPendingProcessingMessageEntity(msg)
            } else if (welcome.word.isNotBlank()) {
                msg.msg = PullMsgContent(content = welcome.word, msgType = MessageEntity.TYPE_TEXT)
                assistant += MessageEntity(msg, false, isAutoAssistant = true)
            }
            publish()
        }
    }

    private fun localEntity(content: PullMsgContent) = MessageEntity(
        PullMsg(
            uid = me.userId, nickname = me.nickname, headUrl = me.headUrl, headFrameUrl = me.headFrameUrl,
            toUid = peer.userId, msg = content, timestampInMillis = System.currentTimeMillis(),
        ), true
    ).apply { sendState = MessageEntity.STATE_SENDING }

    /** Shows the message as being sent; once the server has it, it comes back with the newest page. */
    private fun <T> send(entity: MessageEntity, call: suspend CustomServiceApi.() -> CSResponse<T>) {
        local += entity
        publish()
        launch {
            if (CDCustomService.request(call) is RequestResult.Success) {
                local.remove(entity)
                getLastOnePageMessage(true)
            } else {
                entity.sendState = MessageEntity.STATE_FAILED
                publish()
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

class ConversationViewModelFactory(private val me: CustomServiceUser, private val peer: CustomServiceUser) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ConversationViewModel(me, peer) as T
}
