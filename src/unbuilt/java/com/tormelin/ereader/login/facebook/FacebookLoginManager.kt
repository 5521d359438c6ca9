package com.tormelin.ereader.login.facebook

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.Wwwwwwwwwwwwwwwwww_2
import com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwwww
import com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager

object FacebookLoginManager {
    /**
     * Shared by both authorize overloads; every callback outcome resets it to null, so each login
     * starts with a new instance.
     */
    internal var callbackManager: CallbackManager? = null

    fun authorize(activity: Activity, listener: OnFacebookLoginListener) {
        Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwww(activity)
        if (callbackManager == null) {
            callbackManager = CallbackManagerImpl()
        }

        // Reset any previously stored login state before logging in again
        val loginManager = LoginManager.getInstance()

        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
            .Wwwwwwwwwwwwwwwwwwwwww()
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null, true)

        Wwwwwwwwwwwwwwwwwwwwwwww
            .Wwwwwwwwwwwwwwwwwww(null)

        Wwwwwwwwwwwwwwwwwwwwwwwwwww
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
            .Wwwwwwwwwwwwwwwwwwwww()
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null, true)

        // Express login is switched off in the login manager's preferences before logging in.
        loginManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            .edit()
            .putBoolean("express_login_allowed", false)
            .apply()

        // The callback is registered before login starts so the result reaches the listener.
        LoginManager.getInstance()
            .registerCallback(
                callbackManager,
                LoggingFacebookLoginCallback(listener)
            )

        // The activity must be a FragmentActivity, otherwise the cast throws ClassCastException.
        LoginManager.getInstance()
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                activity as FragmentActivity,
                callbackManager!!,
                arrayListOf("email", "public_profile")
            )
    }

    fun authorize(fragment: Fragment, listener: OnFacebookLoginListener) {
        if (callbackManager == null) {
            callbackManager = CallbackManagerImpl()
        }
        LoginManager.getInstance()
                .registerCallback(
                        callbackManager,
                        FacebookLoginCallback(listener)
                )

        // A fragment with no attached activity makes this throw FacebookException before login
        // starts.
        LoginManager.getInstance()
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        fragment.activity ?: throw FacebookException("${fragment}Cannot obtain activity context on the fragment "),
                        callbackManager!!,
                        arrayListOf("email", "public_profile")
                )
    }
}
