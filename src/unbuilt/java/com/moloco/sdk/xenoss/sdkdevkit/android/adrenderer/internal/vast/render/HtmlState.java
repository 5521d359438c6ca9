/*
 * Render state identified by one web view id, with value equality. Two HtmlState objects are equal
 * exactly when their ids match, and the hash is taken from the id alone so it agrees with equals.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import app.util.PathStringUtils;

public final class HtmlState extends RenderState {

    public final int webViewId;

    public HtmlState(int webViewId) {
        this.webViewId = webViewId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HtmlState)) {
            return false;
        }
        HtmlState other = (HtmlState) o;
        return webViewId == other.webViewId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(webViewId);
    }

    @Override
    public final String toString() {
        // Starts the text as Html(webViewId= and passes the id and a closing parenthesis to the
        // helper that finishes it.
        return PathStringUtils.appendToString(new StringBuilder("Html(webViewId="), webViewId, ')');
    }

}
