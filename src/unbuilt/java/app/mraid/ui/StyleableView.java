/*
 * Lets an overlay's view receive the resolved style after show.
 */
package app.mraid.ui;

import io.bidmachine.iab.utils.IabElementStyle;

public interface StyleableView {

    void setStyle(IabElementStyle elementStyle);
}
