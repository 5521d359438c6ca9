package com.tormelin.component.customservice.view

import androidx.lifecycle.MutableLiveData
import com.tormelin.component.architecture.BaseViewModel
import com.tormelin.component.core.CDComponent
import com.tormelin.component.customservice.CDCustomService
import com.tormelin.component.customservice.model.MessageEntity
import com.tormelin.component.customservice.model.RequestResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The user's messages, newest first, and the position of each one deleted. */
internal class MessageListViewModel : BaseViewModel() {
    val messagesLiveData = MutableLiveData<MutableList<MessageEntity>>()
    val removeMessageLiveData = MutableLiveData<Int>()

    /** All the user's messages; a failed pull hands on the list shown so far. */
    suspend fun pullMessages() {
        val userId = CDComponent.instance.userId
        val result = CDCustomService.request { pull(userId, 0) }
        if (result is RequestResult.Success) {
            val messages = result.value.msgList.map { MessageEntity(it, it.uid == userId) }
            messagesLiveData.postValue(messages.reversed().toMutableList())
        } else {
            messagesLiveData.postValue(messagesLiveData.value)
        }
    }

    fun deleteMessage(entity: MessageEntity) {
        launch {
            val userId = CDComponent.instance.userId
            if (CDCustomService.request { delete(userId, entity.msgId) } is RequestResult.Success) {
                removeMessageLiveData.value = messagesLiveData.value?.indexOf(entity) ?: -1
            }
        }
    }
}

/** The pull of [MessageListViewModel] as a coroutine block; the second argument is the block's unused continuation slot. */
internal class PullMessagesTask(
    private val viewModel: MessageListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.pullMessages()
}
