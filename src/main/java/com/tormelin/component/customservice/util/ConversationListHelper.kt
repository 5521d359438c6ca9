package com.tormelin.component.customservice.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for older messages as soon as a scroll up comes within [PRELOAD_ITEMS] of the top, for as
 * long as the screen lives.
 */
class ConversationListHelper(recyclerView: RecyclerView, loadMore: () -> Unit, owner: LifecycleOwner) {
    init {
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
                if (dy < 0 && first in 0 until PRELOAD_ITEMS) {
                    loadMore()
                }
            }
        }
        recyclerView.addOnScrollListener(listener)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView.removeOnScrollListener(listener)
            }
        })
    }

    companion object {
        const val PRELOAD_ITEMS = 3
    }
}
