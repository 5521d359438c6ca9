/*
 * ContentElement that carries a SparseStore action, kept as the reference passed in.
 */
package io.bidmachine.rendering.model;

import app.cookie.SparseStore;

public final class ActionValue implements ContentElement {

    public final SparseStore action;

    public ActionValue(SparseStore action) {
        this.action = action;
    }

}
