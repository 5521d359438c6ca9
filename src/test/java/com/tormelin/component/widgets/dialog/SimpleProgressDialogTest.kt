package com.tormelin.component.widgets.dialog

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.tormelin.component.widgets.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimpleProgressDialogTest {

    @Test
    fun showsItsTextAndDismissesItselfAfterTheMaxShowTime() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = SimpleProgressDialog(activity)
        dialog.setMaxShowTime(2)

        dialog.show("Loading chapter")

        val status = dialog.findViewById<TextView>(R.id.statusView)!!
        assertTrue(dialog.isShowing)
        assertEquals("Loading chapter", status.text.toString())
        assertEquals(View.VISIBLE, status.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun blankTextHidesTheStatusLine() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = SimpleProgressDialog(activity)

        dialog.show("  ")

        assertEquals(View.GONE, dialog.findViewById<TextView>(R.id.statusView)!!.visibility)
    }
}
