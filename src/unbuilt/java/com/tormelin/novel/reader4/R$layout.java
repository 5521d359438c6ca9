/*
 * Static int identifiers for the app's layout resources. They cover the main and full-screen
 * notification activities, native-ad layouts with a night variant, and large and small
 * notification layouts with sign-in variants.
 */
package com.tormelin.novel.reader4;

public final class R$layout {
  public static int activity_fullscreen_notification = 2131558429;

  public static int activity_main = 2131558430;

  public static int native_ad = 2131558833;

  public static int native_ad_bookshelf = 2131558834;

  public static int native_interstitial_ad = 2131558835;

  public static int native_interstitial_ad_night = 2131558836;

  public static int notification_activity_large = 2131558839;

  public static int notification_activity_large_sign_in = 2131558840;

  public static int notification_activity_small = 2131558841;

  public static int notification_activity_small_sign_in = 2131558842;

  public static int notification_large = 2131558843;

  public static int notification_small = 2131558846;
}
