/*
 * Callback for show outcomes, told when an ad is hidden or fails to show, with an error string.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.MolocoAd;
import org.jetbrains.annotations.NotNull;

public interface AdShowCallback {

    void onAdHidden(@NotNull MolocoAd molocoAd);

    void onAdShowFailed(@NotNull MolocoAd molocoAd, @NotNull String error);

}
