package com.tormelin.component.customservice.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormelin.component.customservice.model.QuickHelpItem

/** The quick-help topics as a row of chips; a topic marked for notice is red. A tap hands on its name. */
class QuickHelpAdapter : RecyclerView.Adapter<QuickHelpAdapter.Holder>() {
    var items: List<QuickHelpItem> = emptyList()

    var itemClickCallback: ((Int, String) -> Unit)? = null

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding * 2, padding, padding * 2, padding)
        setBackgroundColor(0xFFFFFFFF.toInt())
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.textView.text = item.name
        holder.textView.setTextColor(if (item.isTip) 0xFFE53935.toInt() else 0xFF212121.toInt())
        holder.textView.setOnClickListener { itemClickCallback?.invoke(holder.bindingAdapterPosition, item.name) }
    }
}

/** Space around the quick-help chips. */
class QuickHelpItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val space = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(if (parent.getChildAdapterPosition(view) == 0) space else 0, space, space, space)
    }
}
