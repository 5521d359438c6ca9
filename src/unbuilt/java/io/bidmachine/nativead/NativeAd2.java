package io.bidmachine.nativead;

import io.bidmachine.ImageData;

/**
 * The base interface for native ad content.
 */
public interface NativeAd2 {

    ImageData getIcon();

    String getTitle();

    String getDescription();

    String getCallToAction();

    float getRating();
}
