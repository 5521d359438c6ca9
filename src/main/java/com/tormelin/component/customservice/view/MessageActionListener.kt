package com.tormelin.component.customservice.view

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.tormelin.component.customservice.CDCustomService
import com.tormelin.component.customservice.R
import com.tormelin.component.customservice.model.MessageEntity

/** What the message list does with its messages: heads and links go to the app, a long press offers delete. */
internal class MessageActionListener(private val activity: MessageListActivity) {
    fun bind(adapter: MessageAdapter) {
        adapter.headClickCallback = { CDCustomService.onCustomServiceListener?.onHeadClick(it) }
        adapter.linkClickCallback = { _, url ->
            CDCustomService.onCustomServiceListener?.onLinkClick(url)
            true
        }
        adapter.messageLongClickCallback = ::confirmDelete
    }

    private fun confirmDelete(entity: MessageEntity) {
        AlertDialog.Builder(activity)
            .setItems(arrayOf(activity.getString(R.string.cdc_cs_delete))) { _, _ ->
                ViewModelProvider(activity)[MessageListViewModel::class.java].deleteMessage(entity)
            }
            .show()
    }
}
