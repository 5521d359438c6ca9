/*
 * Final MimeTypeBase subclass whose constructor only passes its index upward.
 */
package app.render2;

import A2.MimeTypeBase;

public final class ResourceParams extends MimeTypeBase {

    public ResourceParams(int index) {
        super(index);
    }
}
