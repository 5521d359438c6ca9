package com.tormelin.ereader.login.facebook

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacebookLoginManagerTest {

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun loginWithoutNetworkReportsFailure() {
        // The manifest's INTERNET permission, granted as at install.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.INTERNET)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<String>()

        FacebookLoginManager.authorize(activity, object : OnFacebookLoginListener {
            override fun onSuccess(fbUserId: String, fbToken: String) {
                results += "success"
            }

            override fun onFailed() {
                results += "failed"
            }
        })

        // Run the Facebook sign-in screen that was started for a result; its web page cannot load.
        val started = shadowOf(activity).nextStartedActivityForResult
        val login = Robolectric.buildActivity(FacebookActivity::class.java, started.intent)
        shadowOf(login.get()).setCallingActivity(activity.componentName)
        login.setup()
        val webView = findWebView(ShadowDialog.getLatestDialog().window!!.decorView)!!
        shadowOf(webView).webViewClient.onReceivedError(
            webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", shadowOf(webView).lastLoadedUrl
        )
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).receiveResult(started.intent, shadowOf(login.get()).resultCode, shadowOf(login.get()).resultIntent)

        assertEquals(listOf("failed"), results)
    }
}
