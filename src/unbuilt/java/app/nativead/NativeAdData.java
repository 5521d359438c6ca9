/*
 * Holds one native ad's data in public mutable fields that other code fills, and exposes part of
 * it through the ExtendedNativeAd getters, which return the fields as they stand.
 */
package app.nativead;

import io.bidmachine.ImageData;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.LabelData;
import io.bidmachine.PrivacySheetData;
import io.bidmachine.nativead.ExtendedNativeAd;

public final class NativeAdData implements ExtendedNativeAd {

    public String sponsoredBy;
    public String domain;
    public String title;
    public String description;
    public String callToAction;
    public ImageDataImpl icon;
    public ImageDataImpl image;

    /**
     * These four fields have no getter in this class and are reached through the fields
     * themselves.
     */
    public boolean clickable;
    public String socialContext;
    public float rating;
    public LabelData label;
    public PrivacySheetData privacySheet;

    @Override
    public final String getSponsoredBy() {
        return sponsoredBy;
    }

    @Override
    public final String getAdvertiser() {
        // The advertiser comes from domain, so unset it yields null; likewise an unset rating
        // reads as 0.0f.
        return domain;
    }

    @Override
    public final String getCallToAction() {
        return callToAction;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final ImageData getIcon() {
        return icon;
    }

    @Override
    public final float getRating() {
        return rating;
    }

    @Override
    public final String getTitle() {
        return title;
    }
}
