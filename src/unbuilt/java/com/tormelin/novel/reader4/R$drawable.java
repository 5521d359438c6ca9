/*
 * Static int identifiers for the app's drawable resources, one field per drawable name. They cover
 * splash and launch backgrounds, native-ad backgrounds and tags, notification backgrounds and a
 * few icons. The fields are public and not final, so code reads the current value at run time
 * instead of a constant folded in at compile time.
 */
package com.tormelin.novel.reader4;

public final class R$drawable {
  public static int android12splash = 2131230867;

  public static int app_launch_bg = 2131230868;

  public static int background = 2131230921;

  public static int background1 = 2131230922;

  public static int bg_ad_call_to_action = 2131230923;

  public static int bg_ad_call_to_action_dark = 2131230924;

  public static int bg_ad_call_to_action_light = 2131230925;

  public static int bg_add_call_to_action = 2131230926;

  public static int bg_circle_gray = 2131230927;

  public static int bg_native_ad = 2131230928;

  public static int bg_native_ad_bookshelf = 2131230929;

  public static int bg_native_ad_instory_ad_tag = 2131230930;

  public static int bg_native_ad_tag = 2131230931;

  public static int bg_native_ad_tag1 = 2131230932;

  public static int bg_native_ad_tag2 = 2131230933;

  public static int bg_native_ad_tag3 = 2131230934;

  public static int ic_activity_push_gift = 2131231278;

  public static int ic_book_cover_listen = 2131231281;

  public static int ic_countdown_finish = 2131231290;

  public static int ic_full_screen_close = 2131231291;

  public static int launch_background = 2131231320;

  public static int notification_label_bg = 2131231636;

  public static int notification_large_btn_bg = 2131231637;

  public static int splash = 2131231651;

  public static int tp_native_ad_type1_bg = 2131231656;

  public static int tp_native_ad_type1_button_bg = 2131231657;
}
