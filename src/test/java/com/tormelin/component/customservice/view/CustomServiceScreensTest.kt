package com.tormelin.component.customservice.view

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormelin.component.core.CDComponent
import com.tormelin.component.customservice.CDCustomService
import com.tormelin.component.customservice.R
import com.tormelin.component.customservice.model.MessageEntity
import com.tormelin.component.customservice.model.PullMsgContent
import com.tormelin.component.customservice.server.CustomServiceServer
import com.tormelin.component.customservice.util.PathUtils
import com.tormelin.component.httpbiz.CDHttpRequest
import com.tormelin.novel.reader4.Start
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The chat, the message list and the picture viewer through the start's host, against the
 * customer-service stand-in. Pictures are decoded only with native graphics.
 */
@RunWith(RobolectricTestRunner::class)
class CustomServiceScreensTest {
    private val printed = ByteArrayOutputStream()
    private val host = Start.Host(PrintStream(printed, true))
    private val user = "u${System.nanoTime()}"

    @Before
    fun signIn() {
        host.startApp()
        CDComponent.instance.userId = user
    }

    private fun shows(): String {
        printed.reset()
        host.run("show")
        return printed.toString()
    }

    private fun history() = CustomServiceServer.messages.filter { it.uid == user || it.toUid == user }.map { it.msg.content }

    private fun fromAgent(text: String) =
        CustomServiceServer.add(AGENT, "Annie", "", user, PullMsgContent(content = text, msgType = MessageEntity.TYPE_TEXT))

    private fun items() = (host.top().findViewById<RecyclerView>(R.id.conversationListView).adapter as MessageAdapter).items

    @Test
    fun aTextIsSentAndShownOnTheRightButABlankOneIsNot() {
        host.run("open $CONVERSATION {}")
        val input = host.top().findViewById<TextView>(R.id.inputView)
        val send = host.top().findViewById<TextView>(R.id.sendBtn)
        input.text = "   "
        assertFalse(send.isEnabled)
        send.performClick()
        host.settle()
        assertEquals(emptyList<String>(), history())

        host.run("type inputView Where is my chapter?")
        host.run("click sendBtn")
        assertTrue(shows().contains("text: Where is my chapter?"))
        assertEquals(listOf("Where is my chapter?"), history())
        assertEquals("", input.text.toString())
        // The user's own message is laid out on the right, the agent's greeting on the left.
        val list = host.top().findViewById<RecyclerView>(R.id.conversationListView)
        val heads = items().indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.headView) }
        assertEquals(items().map { it.isMine }, heads.map { it.left > list.width / 2 })
        assertTrue(items().last().isMine)
    }

    @Test
    fun theDefaultAgentGreetsAndItsTopicsSendTheirQuestion() {
        host.run("open $CONVERSATION {}")
        val screen = shows()
        assertTrue(screen.contains("text: Annie\n  text: Help"))
        assertTrue(screen.contains("text: Hi, this is customer service. How can I help you?"))
        assertTrue(screen.contains("text: Top up(How do I top up coins?)"))
        host.run("click Account(How do I change my account?)")
        assertEquals(listOf("How do I change my account?"), history())
    }

    @Test
    fun otherAccountsAreNamedByTheExtrasWithoutHelpTopicsOrGreetingAndTheNoticeOneWithoutInput() {
        host.run("open $CONVERSATION {\"uid\": \"2001\", \"nickname\": \"Ben\"}")
        val screen = shows()
        assertTrue(screen.contains("text: Ben"))
        assertFalse(screen.contains("Help") || screen.contains("Top up") || screen.contains("Hi, this"))
        host.run("type inputView hello Ben")
        host.run("click sendBtn")
        assertEquals("2001", CustomServiceServer.messages.last { it.uid == user }.toUid)
        host.run("open $CONVERSATION {\"uid\": \"112056314\"}")
        assertEquals(View.GONE, host.top().findViewById<View>(R.id.inputGroupView).visibility)
    }

    @Test
    fun withoutASignedInUserTheScreenCloses() {
        CDComponent.instance.userId = ""
        host.run("open $CONVERSATION {}")
        assertTrue(printed.toString().contains("closed $CONVERSATION"))
    }

    @Test
    fun scrollingToTheTopLoadsOlderPagesUntilThereAreNone() {
        (1..25).forEach { fromAgent("m$it") }
        host.run("open $CONVERSATION {}")
        assertEquals(21, items().size)
        assertEquals("m6", items()[0].content)
        host.run("drag conversationListView 5000")
        assertEquals(26, items().size)
        assertEquals("m1", items()[0].content)
        host.run("drag conversationListView 5000")
        assertEquals(26, items().size)
    }

    @Test
    fun aLongPressCopiesOrDeletesHereAndOnTheServer() {
        fromAgent("keep")
        fromAgent("drop")
        host.run("open $CONVERSATION {}")
        host.run("longclick keep")
        host.run("click Copy")
        assertEquals("keep", (CDComponent.context.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        host.run("longclick drop")
        assertTrue(shows().contains("a dialog shows:\n  text: Copy\n  text: Delete"))
        host.run("click Delete")
        assertFalse(shows().contains("text: drop"))
        assertEquals(listOf("keep"), history())
    }

    @Test
    fun aPictureThatFailsOffersResendWhichSendsItAgain() {
        val file = File(CDComponent.context.cacheDir, "p.png")
        host.run("open $CONVERSATION {}")
        val viewModel = ViewModelProvider(host.top() as ConversationActivity)[ConversationViewModel::class.java]
        viewModel.sendImage(host.top(), Uri.fromFile(file))
        host.settle()
        assertEquals(MessageEntity.STATE_FAILED, items().last().sendState)
        file.writeBytes(File(PICTURE).readBytes())
        host.run("click Resend")
        assertTrue(items().last().isImageType && items().last().msgId > 0)
        assertEquals(MessageEntity.TYPE_IMAGE, CustomServiceServer.messages.last().msg.msgType)
    }

    @Test
    fun aPictureFromTheGalleryOrTheCameraIsSentAndARefusedCameraIsToldOf() {
        host.run("open $CONVERSATION {}")
        val activity = shadowOf(host.top())
        host.run("click selectPicBtn")
        host.run("click Choose from gallery")
        val pick = activity.nextStartedActivityForResult
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(PICTURE).absoluteFile)))
        host.settle()
        assertEquals(1, CustomServiceServer.messages.count { it.uid == user && it.msg.msgType == MessageEntity.TYPE_IMAGE })

        host.run("click selectPicBtn")
        host.run("click Take a photo")
        val request = activity.lastRequestedPermission
        host.top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast())

        shadowOf(CDComponent.context as Application).grantPermissions(*request.requestedPermissions)
        host.run("click selectPicBtn")
        host.run("click Take a photo")
        val capture = activity.nextStartedActivityForResult
        val photo = File(PathUtils.getPictureDir(host.top()), "photo.jpg")
        photo.writeBytes(File(PICTURE).readBytes())
        activity.receiveResult(capture.intent, Activity.RESULT_OK, null)
        host.settle()
        assertEquals(2, CustomServiceServer.messages.count { it.uid == user && it.msg.msgType == MessageEntity.TYPE_IMAGE })
    }

    @Test
    fun whileAnAgentServesTheNoticeAsksForOneAndCloseEndsTheService() {
        CustomServiceServer.add(user, "", "", AGENT, PullMsgContent(content = "help", msgType = MessageEntity.TYPE_TEXT))
        var requested = 0
        CDCustomService.onCustomServiceListener = object : CDCustomService.OnCustomServiceListener {
            override fun openHelpView() {}
            override fun onHeadClick(entity: MessageEntity) {}
            override fun onLinkClick(url: String) {}
            override fun onRequestServiceClick() { requested++ }
            override fun onContactServiceBtnClick() {}
        }
        host.run("open $CONVERSATION {}")
        assertTrue(shows().contains("text: An agent is looking at your question and will answer here.\n  text: Ask for an agent"))
        host.run("click Ask for an agent")
        assertEquals(1, requested)
        host.run("click End chat")
        val screen = shows()
        assertFalse(screen.contains("End chat") || screen.contains("An agent is looking"))
        CDCustomService.onCustomServiceListener = null
    }

    @Test
    fun aPullAnnouncesNewMessagesAndTheScreenReloads() {
        host.run("open $CONVERSATION {}")
        val counts = ArrayList<Int>()
        LiveEventBus.get<Int>(CDCustomService.PULL_MESSAGE_EVENT).observeForever { counts += it }
        fromAgent("news 1")
        fromAgent("news 2")
        CDCustomService.pullMessage(true)
        host.settle()
        fromAgent("news 3")
        CDCustomService.pullMessage()
        host.settle()
        assertEquals(listOf(2), counts)
        assertTrue(shows().contains("text: news 2"))
    }

    @Test
    fun theListShowsTheNewestFirstAndItsButtonOpensTheConversationWhoseMessageItShowsOnReturn() {
        fromAgent("first")
        fromAgent("second")
        host.run("open $LIST {}")
        assertTrue(shows().contains("text: Annie\n  text: second\n  text: Annie\n  text: first"))
        host.run("click toolbarCustomServiceBtn")
        assertTrue(shows().contains("text: Annie\n  text: Help"))
        host.run("type inputView third")
        host.run("click sendBtn")
        host.run("click backBtn")
        assertTrue(host.top() is MessageListActivity)
        assertTrue(shows().contains("text: third\n  text: Annie\n  text: second"))
    }

    @Test
    fun withoutMessagesTheEmptyViewShowsAndDeletingTheLastRowBringsItBack() {
        host.run("open $LIST {}")
        val empty = host.top().findViewById<View>(R.id.emptyView)
        assertEquals(View.VISIBLE, empty.visibility)
        fromAgent("only")
        LiveEventBus.get<Int>(CDCustomService.PULL_MESSAGE_EVENT).post(1)
        host.settle()
        assertEquals(View.GONE, empty.visibility)
        host.run("longclick only")
        host.run("click Delete")
        assertEquals(View.VISIBLE, empty.visibility)
        assertFalse(CustomServiceServer.messages.any { it.toUid == user })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSentPictureOpensFullScreenFromTheServerWithItsDownloadButton() {
        host.run("open $CONVERSATION {}")
        ViewModelProvider(host.top() as ConversationActivity)[ConversationViewModel::class.java]
            .sendImage(host.top(), Uri.fromFile(File(PICTURE).absoluteFile))
        host.settle()
        host.run("click pictureView")
        assertTrue(host.top() is ViewPictureActivity)
        assertTrue(host.top().intent.getStringExtra("pictureUrl")!!.startsWith(System.getProperty(CDHttpRequest.BASE_URL_PROPERTY)!!))
        assertTrue(shows().contains("picture: 48x48"))
        assertEquals(View.VISIBLE, host.top().findViewById<View>(R.id.downloadGroupView).visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLocalFileShowsWithoutDownloadAndNoPictureClosesTheScreen() {
        host.run("open $VIEWER {\"pictureUrl\": \"$PICTURE\"}")
        assertTrue(shows().contains("picture: 48x48"))
        assertEquals(View.GONE, host.top().findViewById<View>(R.id.downloadGroupView).visibility)
        host.run("open $VIEWER {}")
        assertTrue(printed.toString().contains("closed $VIEWER"))
    }

    companion object {
        const val CONVERSATION = "com.tormelin.component.customservice.view.ConversationActivity"
        const val VIEWER = "com.tormelin.component.customservice.view.ViewPictureActivity"
        const val LIST = "com.tormelin.component.customservice.view.MessageListActivity"
        const val AGENT = "37535164"
        const val PICTURE = "src/main/res/mipmap-mdpi/ic_launcher.png"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty(CDHttpRequest.BASE_URL_PROPERTY, CustomServiceServer.start())
        }

        @JvmStatic
        @AfterClass
        fun forgetServer() {
            System.clearProperty(CDHttpRequest.BASE_URL_PROPERTY)
        }
    }
}
