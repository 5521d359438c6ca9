/*
 * Starts a Facebook login that asks for the email and public_profile permissions, from either an
 * activity or a fragment. Each overload creates the shared callbackManager if it is null,
 * registers a callback wrapping the listener, then calls logIn. The callback nulls callbackManager
 * once the login finishes. Only the activity overload initialises the SDK, logs out beforehand and
 * uses the logging callback.
 */
package com.tormelin.ereader.login.facebook

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager

object FacebookLoginManager {
    /**
     * Internal so that the callback classes in this package can reset it to null when a login
     * ends.
     */
    internal var callbackManager: CallbackManager? = null

    fun authorize(activity: Activity, listener: OnFacebookLoginListener) {
        FacebookSdk.sdkInitialize(activity)
        if (callbackManager == null) {
            callbackManager = CallbackManagerImpl()
        }

        // Reset any previously stored login state before logging in again
        val loginManager = LoginManager.getInstance()

        // Clears the access token, authentication token and profile, and switches express login
        // off in the login manager's preferences.
        loginManager.logOut()

        LoginManager.getInstance()
            .registerCallback(
                callbackManager,
                LoggingFacebookLoginCallback(listener)
            )

        // The cast throws ClassCastException if the given activity is not a FragmentActivity.
        LoginManager.getInstance()
            .logIn(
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

        // A fragment with no attached activity makes this throw a FacebookException before any
        // login starts.
        LoginManager.getInstance()
                .logIn(
                        fragment.activity ?: throw FacebookException("${fragment}Cannot obtain activity context on the fragment "),
                        callbackManager!!,
                        arrayListOf("email", "public_profile")
                )
    }
}
