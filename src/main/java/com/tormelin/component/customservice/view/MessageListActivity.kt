/*
 * Shows the customer-service message list and keeps it fresh. Messages are pulled through the view
 * model on every resume, on swipe-to-refresh and whenever the bus reports a pull interval. Each
 * emitted list is rendered into the RecyclerView, or the empty view is shown instead. The first
 * list emission also calls CDCustomService.pullMessage once per activity instance. Single removals
 * arrive separately as an index and are applied to the adapter's own list.
 */
package com.tormelin.component.customservice.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.tormelin.component.customservice.CDCustomService
import com.tormelin.component.customservice.R
import com.tormelin.component.systembar.doOnApplyWindowInsets
import com.tormelin.component.systembar.removeOnApplyWindowInsetsListener
import com.tormelin.component.widgets.swiperefreshloading.SwipeRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus

internal class MessageListActivity : BaseMessageActivity() {

    private lateinit var rootView: View
    private lateinit var toolbarRootView: View
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View

    /**
     * Scoped to this activity; lazy delays creation until the first use, which is in observeData.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MessageListViewModel::class.java] }

    /**
     * A plain field, not saved state, so a recreated activity calls CDCustomService.pullMessage
     * again after its first list.
     */
    private var hasRequestedPull = false

    private val messageAdapter = MessageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cdc_cs_activity_message_list)
        // initViews must run before observeData, because the observers write to lateinit views and
        // would throw if those were still unassigned.
        initViews()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first start right after onCreate, so the list is requested each time
        // the screen comes to the foreground.
        viewModel.launchOnIO(PullMessagesTask(viewModel, null))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the insets listener that initViews installed on rootView.
        rootView.removeOnApplyWindowInsetsListener()
    }

    private fun initViews() {
        setSystemBar(
            navigationBarColor = Color.parseColor("#ededed")
        )

        rootView = findViewById(R.id.rootView)
        toolbarRootView = findViewById(R.id.toolbarRootView)

        // Padding is set to the inset value rather than added to it, so repeated inset dispatches
        // do not stack up.
        rootView.doOnApplyWindowInsets { insets, _, _ ->
            // view padding bottom 适配底部非gesture navigation 底部导航栏
            rootView.setPadding(
                rootView.paddingLeft,
                rootView.paddingTop,
                rootView.paddingRight,
                insets.systemWindowInsetBottom
            )

            // status bar to change title bar padding
            toolbarRootView.setPadding(
                toolbarRootView.paddingLeft,
                insets.systemWindowInsetTop,
                toolbarRootView.paddingRight,
                toolbarRootView.paddingBottom
            )
        }

        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.toolbarCustomServiceBtn).setOnClickListener {
            CDCustomService.onCustomServiceListener?.onContactServiceBtnClick()
            startActivity(
                Intent(
                    this@MessageListActivity,
                    ConversationActivity::class.java
                ).apply {
                    // The conversation screen is started with an empty string under
                    // INTENT_KEY_SEND_ID rather than with the extra left absent.
                    putExtra(CDCustomService.INTENT_KEY_SEND_ID, "")
                }
            )
        }

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        // The spinner is cleared only in the messagesLiveData observer, so it stays visible until
        // the view model posts a list.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.launchOnIO(PullMessagesTask(viewModel, null))
        }

        // Binds the click handling to the adapter before the adapter is attached to the
        // RecyclerView.
        MessageActionListener(this@MessageListActivity).bind(messageAdapter)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.adapter = messageAdapter
        emptyView = findViewById(R.id.emptyView)
    }

    private fun observeData() {
        // 系统拉取消息的间隔回调
        LiveEventBus.get<Int>("pullMessageInterval_cdc_cs").observe(this) {
            viewModel.launchOnIO(PullMessagesTask(viewModel, null))
        }

        viewModel.messagesLiveData.observe(this) { value ->
            // Only trigger the first pull once the list has been loaded
            if (!hasRequestedPull) {
                hasRequestedPull = true
                CDCustomService.pullMessage()
            }

            // Stops the refresh spinner for every emission, including a null or empty list.
            swipeRefreshLayout.isRefreshing = false

            // For a null or empty list, only the visibility changes; the adapter keeps its
            // previous items.
            if (!value.isNullOrEmpty()) {
                emptyView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                messageAdapter.items = value
                // The whole list is replaced, so every row is rebound instead of notifying single
                // changes.
                messageAdapter.notifyDataSetChanged()
            } else {
                emptyView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }
        }

        viewModel.removeMessageLiveData.observe(this) { value ->
            if (value >= 0 && value < messageAdapter.items.size) {
                messageAdapter.items.removeAt(value)
                messageAdapter.notifyItemRemoved(value)

                // Mirrors the empty branch of the list observer once the last row is removed.
                if (messageAdapter.items.size <= 0) {
                    recyclerView.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                }
            }

        }
    }
}
