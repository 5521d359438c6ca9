package com.tormelin.component.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid of the emoticon emoji (U+1F600 to U+1F64F) and a delete key; a tap hands on the emoji's
 * text, or [DELETE] for the delete key.
 */
class EmojiBoard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private var onItemClick: ((String) -> Unit)? = null

    private val keys = (0x1F600..0x1F64F).map { String(Character.toChars(it)) } + DELETE

    init {
        layoutManager = GridLayoutManager(context, COLUMNS)
        adapter = object : Adapter<ViewHolder>() {
            override fun getItemCount() = keys.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : ViewHolder(TextView(parent.context).apply {
                gravity = Gravity.CENTER
                textSize = 24f
                minHeight = (44 * resources.displayMetrics.density).toInt()
            }) {}

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val key = keys[position]
                (holder.itemView as TextView).text = if (key == DELETE) "⌫" else key
                holder.itemView.setOnClickListener { onItemClick?.invoke(key) }
            }
        }
    }

    fun setOnItemClickListener(listener: (String) -> Unit) {
        onItemClick = listener
    }

    companion object {
        const val DELETE = "/DEL"
        private const val COLUMNS = 8
    }
}
