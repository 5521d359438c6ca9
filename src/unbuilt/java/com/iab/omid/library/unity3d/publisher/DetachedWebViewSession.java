/*
 * A session type whose constructor only passes its string argument to the base web session.
 */
package com.iab.omid.library.unity3d.publisher;

public final class DetachedWebViewSession extends BaseWebSession {
    public DetachedWebViewSession(String str) {
        super(str);
    }
}
