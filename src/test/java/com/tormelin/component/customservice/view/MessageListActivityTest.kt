package com.tormelin.component.customservice.view

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormelin.component.core.CDComponent
import com.tormelin.component.customservice.CDCustomService
import com.tormelin.component.customservice.R
import com.tormelin.component.customservice.model.MessageEntity
import com.tormelin.component.customservice.model.PullMsgContent
import com.tormelin.component.customservice.server.CustomServiceServer
import com.tormelin.component.httpbiz.CDHttpRequest
import com.tormelin.novel.reader4.Start
import java.io.ByteArrayOutputStream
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

/** The message list through the start's host, against the customer-service stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {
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

    private fun fromAgent(text: String) =
        CustomServiceServer.add("37535164", "Annie", "", user, PullMsgContent(content = text, msgType = MessageEntity.TYPE_TEXT))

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

    companion object {
        const val LIST = "com.tormelin.component.customservice.view.MessageListActivity"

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
