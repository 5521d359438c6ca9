package io.bidmachine.rendering.internal;

/**
 * Width and height changes are reported separately as boxed integers, which can be null.
 */
public interface SizeListener {

    void onWidthChanged(Integer width);

    void onHeightChanged(Integer height);

}
