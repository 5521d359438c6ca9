/*
 * Does the same forwarding as FacebookLoginCallback, but first writes an error-level log entry
 * tagged "JCCCC" for each outcome. The activity overload of FacebookLoginManager.authorize
 * registers it, and every outcome clears the shared callbackManager.
 */
package com.tormelin.ereader.login.facebook

import android.util.Log
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class LoggingFacebookLoginCallback(private val listener: OnFacebookLoginListener) : FacebookCallback<LoginResult> {
    override fun onCancel() {
        Log.e("JCCCC","onCancel: ")
        listener.onFailed()
        FacebookLoginManager.callbackManager = null
    }

    override fun onError(error: FacebookException) {
        Log.e("JCCCC","onError: ")
        listener.onFailed()
        FacebookLoginManager.callbackManager = null
    }

    override fun onSuccess(result: LoginResult) {
        Log.e("JCCCC","onSuccess: ")
        listener.onSuccess(
            result.accessToken.userId,
            result.accessToken.token
        )

        FacebookLoginManager.callbackManager = null
    }
}
