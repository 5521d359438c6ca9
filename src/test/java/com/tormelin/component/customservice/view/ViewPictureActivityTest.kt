package com.tormelin.component.customservice.view

import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tormelin.component.core.CDComponent
import com.tormelin.component.customservice.R
import com.tormelin.component.customservice.server.CustomServiceServer
import com.tormelin.component.httpbiz.CDHttpRequest
import com.tormelin.novel.reader4.Start
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The picture viewer through the start's host; pictures are decoded, which needs native graphics. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ViewPictureActivityTest {
    private val printed = ByteArrayOutputStream()
    private val host = Start.Host(PrintStream(printed, true))

    @Before
    fun signIn() {
        host.startApp()
        CDComponent.instance.userId = "u${System.nanoTime()}"
    }

    private fun shows(): String {
        printed.reset()
        host.run("show")
        return printed.toString()
    }

    @Test
    fun aSentPictureOpensFullScreenFromTheServerWithItsDownloadButton() {
        host.run("open com.tormelin.component.customservice.view.ConversationActivity {}")
        ViewModelProvider(host.top() as ConversationActivity)[ConversationViewModel::class.java]
            .sendImage(host.top(), Uri.fromFile(File(PICTURE).absoluteFile))
        host.settle()
        host.run("click pictureView")
        assertTrue(host.top() is ViewPictureActivity)
        assertTrue(host.top().intent.getStringExtra("pictureUrl")!!.startsWith(CustomServiceServer.start()))
        assertTrue(shows().contains("picture: 48x48"))
        assertEquals(View.VISIBLE, host.top().findViewById<View>(R.id.downloadGroupView).visibility)
    }

    @Test
    fun aLocalFileShowsWithoutDownloadAndNoPictureClosesTheScreen() {
        host.run("open $VIEWER {\"pictureUrl\": \"$PICTURE\"}")
        assertTrue(shows().contains("picture: 48x48"))
        assertEquals(View.GONE, host.top().findViewById<View>(R.id.downloadGroupView).visibility)
        host.run("open $VIEWER {}")
        assertTrue(printed.toString().contains("closed $VIEWER"))
    }

    companion object {
        const val VIEWER = "com.tormelin.component.customservice.view.ViewPictureActivity"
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
