/*
 * Static int identifiers for string resources: the app name, plus ids, keys, tokens and deep-link
 * hosts and schemes for the services the app uses. Each field holds only the resource id, and the
 * text itself is read through Resources at run time.
 */
package com.tormelin.novel.reader4;

public final class R$string {
  public static int admob_app_id = 2131951695;

  public static int app_name = 2131951699;

  public static int applovin_sdk_key = 2131951710;

  public static int cd_app_links_host = 2131951780;

  public static int cd_app_links_scheme = 2131951781;

  public static int com_google_firebase_crashlytics_mapping_file_id = 2131951788;

  public static int default_web_client_id = 2131951873;

  public static int facebook_app_id = 2131951955;

  public static int facebook_client_token = 2131951956;

  public static int fb_deep_link_host = 2131951994;

  public static int fb_deep_link_scheme = 2131951995;

  public static int firebase_deep_link_host = 2131951999;

  public static int firebase_deep_link_scheme = 2131952000;

  public static int gcm_defaultSenderId = 2131952001;

  public static int google_api_key = 2131952002;

  public static int google_app_id = 2131952003;

  public static int google_crash_reporting_api_key = 2131952004;

  public static int google_storage_bucket = 2131952005;

  public static int project_id = 2131952231;

  public static int trad_plus_sdk_app_id = 2131952350;
}
