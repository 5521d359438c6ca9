package com.tormelin.component.systembar

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.view.View
import android.view.WindowManager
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
class SystemBarTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun changesTheWindowsColoursAndFlags() {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val systemBar = SystemBar.build(activity)

        systemBar.setStatusBarColor(Color.RED)
        systemBar.setNavigationBarColor(Color.BLUE)
        systemBar.setNavigationBarDividerColor(Color.GREEN)

        assertEquals(Color.RED, window.statusBarColor)
        assertEquals(Color.BLUE, window.navigationBarColor)
        assertEquals(Color.GREEN, window.navigationBarDividerColor)
        val flags = window.attributes.flags
        assertEquals(0, flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        assertTrue(flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS != 0)

        SystemBar.transparentNavigationBar(window)
        assertEquals(Color.TRANSPARENT, window.navigationBarColor)
        assertFalse(window.isNavigationBarContrastEnforced)
        @Suppress("DEPRECATION")
        assertTrue(window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION != 0)
    }

    @Test
    fun iconColourFollowsTheLuminanceOfTheBarColour() {
        val systemBar = SystemBar.build(activity)

        systemBar.setStatusBarTextColorAutoLightOrDark(Color.WHITE)
        assertTrue(systemBar.isCurrentStatusBarTextColorDark)
        systemBar.setStatusBarTextColorAutoLightOrDark(0xFF808080.toInt())
        assertFalse(systemBar.isCurrentStatusBarTextColorDark)
        systemBar.setStatusBarTextColorAutoLightOrDark(Color.TRANSPARENT)
        assertTrue(systemBar.isCurrentStatusBarTextColorDark)
    }

    @Test
    fun withoutAWindowNothingChanges() {
        val systemBar = SystemBar.build(null as android.view.Window?)

        systemBar.setStatusBarColor(Color.RED)
        systemBar.setSystemBarVisible(false)

        assertFalse(systemBar.enabled)
        assertEquals(Color.WHITE, systemBar.currentStatusBarColor)
    }

    @Test
    fun theNavigationColourClearsTranslucentNavigationAndLeavesTheStatusBar() {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        SystemBar.build(activity).setNavigationBarColor(Color.BLUE)

        val flags = window.attributes.flags
        assertEquals(0, flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        assertTrue(flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS != 0)
    }
}
