package com.tormelin.component.customservice.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import com.tormelin.component.customservice.R
import com.tormelin.component.customservice.model.MessageEntity
import com.tormelin.component.customservice.model.TransferPendingProcessingMessageEntity

/**
 * Chat bubbles: the head, name, text, picture (a tap opens it full screen), reply links, and the
 * action of a message that failed (resend) or of a pending transfer (ask for an agent).
 */
class MessageAdapter : RecyclerView.Adapter<MessageAdapter.Holder>() {
    var items: MutableList<MessageEntity> = arrayListOf()

    var headClickCallback: ((MessageEntity) -> Unit)? = null
    /** Returns whether the link was handled. */
    var linkClickCallback: ((View, String) -> Boolean)? = null
    var messageLongClickCallback: ((MessageEntity) -> Unit)? = null
    var messageResendCallback: ((MessageEntity) -> Unit)? = null
    var messageRetryMoreClickCallback: ((MessageEntity) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val head: ImageView = view.findViewById(R.id.headView)
        val nickname: TextView = view.findViewById(R.id.nicknameView)
        val content: TextView = view.findViewById(R.id.contentView)
        val picture: ImageView = view.findViewById(R.id.pictureView)
        val links: LinearLayout = view.findViewById(R.id.linksView)
        val action: TextView = view.findViewById(R.id.actionView)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.cdc_cs_item_message, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entity = items[position]
        val msg = entity.pullMsg
        holder.itemView.layoutDirection = if (entity.isMine) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        if (msg.headUrl.isBlank()) holder.head.setImageDrawable(null) else holder.head.load(msg.headUrl)
        holder.head.setOnClickListener { headClickCallback?.invoke(entity) }
        holder.nickname.text = msg.nickname

        holder.content.text = msg.msg.content
        holder.content.visibility = if (entity.isImageType || msg.msg.content.isBlank()) View.GONE else View.VISIBLE
        holder.content.setOnClickListener { view ->
            if (msg.msg.linkUrl.isNotBlank()) linkClickCallback?.invoke(view, msg.msg.linkUrl)
        }
        holder.content.setOnLongClickListener { messageLongClickCallback?.invoke(entity); true }

        val pictureUrl = msg.msg.bigPicture.ifBlank { msg.msg.picture }
        holder.picture.visibility = if (entity.isImageType) View.VISIBLE else View.GONE
        if (entity.isImageType) holder.picture.load(msg.msg.picture.ifBlank { pictureUrl })
        holder.picture.setOnClickListener { view ->
            view.context.startActivity(Intent(view.context, ViewPictureActivity::class.java).putExtra("pictureUrl", pictureUrl))
        }
        holder.picture.setOnLongClickListener { messageLongClickCallback?.invoke(entity); true }

        holder.links.removeAllViews()
        msg.msg.replyLinkUrl.forEach { link ->
            holder.links.addView(TextView(holder.links.context).apply {
                text = link.text
                setTextColor(0xFF1E88E5.toInt())
                setPadding(0, 8, 0, 8)
                setOnClickListener { view -> linkClickCallback?.invoke(view, link.link) }
            })
        }

        holder.action.visibility = View.VISIBLE
        when {
            entity is TransferPendingProcessingMessageEntity -> {
                holder.action.setText(R.string.cdc_cs_request_agent)
                holder.action.setOnClickListener { messageRetryMoreClickCallback?.invoke(entity) }
            }
            entity.sendState == MessageEntity.STATE_FAILED -> {
                holder.action.setText(R.string.cdc_cs_resend)
                holder.action.setOnClickListener { messageResendCallback?.invoke(entity) }
            }
            else -> holder.action.visibility = View.GONE
        }
    }
}
