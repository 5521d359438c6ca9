/*
 * Banner ad variant that places its ad view inside a ScrollView. The view method builds that
 * container from the binding's activity on the first call and reuses it afterwards, returning it
 * wrapped in Kkkkkkkkkkkkkkkkkkkk_2 with 0. The dispose method destroys the ad view and empties
 * the container. onAdLoaded adds a layout listener and reports the response info through the
 * binding.
 */
package io.flutter.plugins.googlemobileads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;

import java.util.List;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends Wwwwwwwwwwwwwwwwww_2 {
  public int Wwwwwwwwwwwwwwwwwwwwwwwwww;
  /**
   * Container built by the view method; it stays null until then and becomes null again after
   * disposal.
   */
  public ScrollView Wwwwwwwwwwwwwwwwwwwwwwwwwww;

  @Override
  public final io.flutter.plugin.platform.Wwwwwwwwwwwwwwwwwwwwwwwwww Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    Object obj;
    // With no ad view there is nothing to show, so no container is made and null is returned.
    if (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww == null) {
      return null;
    }
    // Reuses the existing container so the ad view is not added a second time, which Android
    // rejects for a view that already has a parent.
    if (this.Wwwwwwwwwwwwwwwwwwwwwwwwwww != null) {
      return new Kkkkkkkkkkkkkkkkkkkk_2(this.Wwwwwwwwwwwwwwwwwwwwwwwwwww, 0);
    }
    io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww manager =
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    // A ScrollView needs an Activity context; with none attached, the method logs an error and
    // returns null.
    if (((Activity) manager.Wwwwwwwwwwwwww) == null) {
      Log.e(
          "FluidAdManagerBannerAd", "Tried to create container view before plugin is attached to an activity.");
      obj = null;
    } else {
      obj = new ScrollView((Activity) manager.Wwwwwwwwwwwwww);
    }
    if (obj == null) {
      return null;
    }
    ((View) obj).setClipChildren(false);
    ((View) obj).setVerticalScrollBarEnabled(false);
    ((View) obj).setHorizontalScrollBarEnabled(false);
    // Stored before the ad view is added, so later calls take the reuse branch above.
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwww = (ScrollView) obj;
    ((ScrollView) obj).addView(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww);
    return new Kkkkkkkkkkkkkkkkkkkk_2((ScrollView) obj, 0);
  }

  @Override
  public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    BaseAdView baseAdView = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
    if (baseAdView != null) {
      baseAdView.destroy();
      // Each reference is cleared after release, so a second dispose call does nothing.
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = null;
    }
    ScrollView scrollView = this.Wwwwwwwwwwwwwwwwwwwwwwwwwww;
    if (scrollView != null) {
      // Detaches the ad view from the container before the container reference is dropped.
      scrollView.removeAllViews();
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwww = null;
    }
  }

  @Override
  public final void onAdLoaded() {
    View view = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
    // Does nothing when there is no ad view, such as after disposal.
    if (view != null) {
      view.addOnLayoutChangeListener(new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this));
      ResponseInfo responseInfo = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.getResponseInfo();
      // Sends this ad's id and the loaded ad's response info to the binding.
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkk(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, responseInfo);
    }
  }

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      int adId,
      io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww binding,
      String adUnitId,
      List testDeviceIds,
      Wwwwwwwwwwwwwwwwwwww requestParams,
      messages.MessageListener events) {
    // All arguments pass unchanged to the base banner class.
    super(adId, binding, adUnitId, testDeviceIds, requestParams, events);
  }
}
