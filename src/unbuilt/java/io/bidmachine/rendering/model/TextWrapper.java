/*
 * AdResponse implementation that carries a SparseStore action, kept as the reference passed in.
 */
package io.bidmachine.rendering.model;

import app.cookie.SparseStore;

public final class TextWrapper implements AdResponse {

    public final SparseStore action;

    public TextWrapper(SparseStore action) {
        this.action = action;
    }

}
