/*
 * Declares three outcome callbacks: cancel, error with a FacebookException, and success with an
 * untyped result.
 */
package com.facebook;

public interface FacebookCallback {
    void onCancel();

    void onError(FacebookException error);

    void onSuccess(Object result);
}
