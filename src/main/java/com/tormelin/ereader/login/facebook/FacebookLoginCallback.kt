/*
 * Passes the Facebook SDK login outcome to an OnFacebookLoginListener, where cancel and error both
 * become onFailed and success hands over the user id and token. Every outcome then nulls the
 * shared callbackManager, so the next authorize call creates a fresh one.
 */
package com.tormelin.ereader.login.facebook

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class FacebookLoginCallback(private val listener: OnFacebookLoginListener) : FacebookCallback<LoginResult> {
    override fun onCancel() {
        listener.onFailed()
        FacebookLoginManager.callbackManager = null
    }

    override fun onError(error: FacebookException) {
        listener.onFailed()
        FacebookLoginManager.callbackManager = null
    }

    override fun onSuccess(result: LoginResult) {
        listener.onSuccess(
                result.accessToken.userId,
                result.accessToken.token
        )

        FacebookLoginManager.callbackManager = null
    }
}
