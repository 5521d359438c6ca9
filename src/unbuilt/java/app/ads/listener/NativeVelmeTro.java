/*
 * Adapts a loaded native ad to AppLovin's MaxNativeAd so that AppLovin's rendered MaxNativeAdView
 * can be registered with the holder for clicks. prepareForInteraction sorts AppLovin's clickable
 * views into the known asset slots plus a leftover set. It hands them, with the fixed media view,
 * to holder.registerView. It runs on the main thread and registers nothing once the adapter is
 * destroyed.
 */
package app.ads.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.opera.ads.mediation.applovin.OperaMediationAdapter;
import com.opera.ads.nativead.MediaView;

import app.ads.nativead.ClickableViews;
import app.ads.nativead.NativeAdHolder;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class NativeVelmeTro extends MaxNativeAd {
	public final OperaMediationAdapter adapter;
	public final NativeAdHolder holder;
	public final MediaView mediaView;

	public NativeVelmeTro(OperaMediationAdapter adapter, Builder builder, NativeAdHolder holder, MediaView mediaView) {
		super(builder);
		this.adapter = adapter;
		this.holder = holder;
		this.mediaView = mediaView;
	}

	@Override
	public boolean shouldPrepareViewForInteractionOnMainThread() {
		return true;
	}

	@Override
	public boolean prepareForInteraction(List<View> clickableViews, ViewGroup container) {
		adapter.log("prepareForInteraction: container=" + container);
		if (adapter.mDestroyed) return false;

		// Other container types get the parent class's default handling and no holder
		// registration.
		if (!(container instanceof MaxNativeAdView)) {
			adapter.log("prepareForInteraction: container not instanceof MaxNativeAdView");
			return super.prepareForInteraction(clickableViews, container);
		}

		final MaxNativeAdView adView = (MaxNativeAdView) container;

		// Each asset view is kept only if AppLovin listed it as clickable; a null list drops all
		// four, so those slots arrive as null.
		TextView titleTextView = adView.getTitleTextView();
		if (titleTextView != null && (clickableViews == null || !clickableViews.contains(titleTextView)))
			titleTextView = null;
		TextView bodyTextView = adView.getBodyTextView();
		if (bodyTextView != null && (clickableViews == null || !clickableViews.contains(bodyTextView)))
			bodyTextView = null;
		Button callToActionButton = adView.getCallToActionButton();
		if (callToActionButton != null && (clickableViews == null || !clickableViews.contains(callToActionButton)))
			callToActionButton = null;
		ImageView iconImageView = adView.getIconImageView();
		if (iconImageView != null && (clickableViews == null || !clickableViews.contains(iconImageView)))
			iconImageView = null;

		// The leftover set holds clickable views that are neither assets nor the media view. For
		// example, clickables [title, button, custom badge] leave {custom badge}, and an empty
		// remainder becomes null.
		Set<View> nonClickableViews = clickableViews == null ? null : new LinkedHashSet<>(clickableViews);
		if (nonClickableViews != null) {
			nonClickableViews.removeAll(SetsKt.setOf(mediaView, titleTextView, bodyTextView, callToActionButton, iconImageView));

			if (nonClickableViews.isEmpty())
				nonClickableViews = null;
		}

		ClickableViews views = new ClickableViews(
				mediaView,
				titleTextView,
				bodyTextView,
				callToActionButton,
				iconImageView,
				nonClickableViews
		);

		holder.registerView(adView, views);

		return true;
	}
}
