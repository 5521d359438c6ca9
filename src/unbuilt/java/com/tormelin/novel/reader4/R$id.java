/*
 * Static int identifiers for view ids used in the app's layouts, such as the native-ad views,
 * book-cover views and the title, close and button views. The fields are not final, so they are
 * read at run time.
 */
package com.tormelin.novel.reader4;

public final class R$id {
  public static int ad_advertiser = 2131361865;

  public static int ad_app_icon = 2131361866;

  public static int ad_call_to_action = 2131361867;

  public static int ad_headline = 2131361870;

  public static int ad_media = 2131361871;

  public static int bookCoverContainer = 2131362022;

  public static int bookCoverListenBadgeView = 2131362023;

  public static int btnView = 2131362037;

  public static int btn_close = 2131362039;

  public static int content = 2131362095;

  public static int coverView = 2131362105;

  public static int endImageView = 2131362177;

  public static int labelView = 2131362593;

  public static int rootView = 2131362978;

  public static int startImageView = 2131363098;

  public static int title = 2131363160;
}
