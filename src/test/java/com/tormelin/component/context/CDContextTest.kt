package com.tormelin.component.context

import android.app.Activity
import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CDContextTest {

    @Test
    fun reportsForegroundAndBackground() {
        val events = mutableListOf<String>()
        val listener = object : CDContext.OnAppProcessVisibleListener {
            override fun onForeground(currentActivity: Activity) {
                events += "foreground"
            }

            override fun onBackground(currentActivity: Activity) {
                events += "background"
            }
        }
        // As Android does at process start, the provider the manifest declares is created first.
        ApplicationProvider.getApplicationContext<Application>().contentResolver
            .acquireContentProviderClient(Uri.parse("content://com.tormelin.novel.reader4.cdcontext"))
        CDContext.addOnAppProcessBackgroundListener(listener)
        try {
            val first = Robolectric.buildActivity(Activity::class.java).setup()
            val second = Robolectric.buildActivity(Activity::class.java).setup()
            assertEquals(2, CDContext.activityCount)
            first.pause().stop()
            assertFalse(CDContext.isAppRunningOnBackground)
            second.pause().stop()
            assertTrue(CDContext.isAppRunningOnBackground)
            second.start()

            assertEquals(listOf("foreground", "background", "foreground"), events)
            assertEquals(CDContext.getApp(), CDContext.getContext().applicationContext)
        } finally {
            CDContext.removeOnAppProcessBackgroundListener(listener)
        }
    }
}
