/*
 * Receives the Facebook user id and token on success, or a failure with no detail.
 */
package com.tormelin.ereader.login.facebook

interface OnFacebookLoginListener {

    fun onSuccess(fbUserId: String, fbToken: String)

    fun onFailed()
}
