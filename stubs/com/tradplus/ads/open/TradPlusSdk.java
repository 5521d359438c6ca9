// Stand-in for the TradPlus ad SDK (not served; an ad service is not rebuilt): set-up and the user's
// privacy choices. It reaches no server, so the region check behind the GDPR listener fails and the
// traffic is not known to be from the EU.
package com.tradplus.ads.open;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class TradPlusSdk {
    private static boolean isInit;
    private static TPGDPRListener gdprListener;

    /** Sets the SDK up for the app id given on the TradPlus dashboard; without one it stays uninitialised. */
    public static void initSdk(Context context, String appId) {
        isInit = context != null && appId != null && !appId.isEmpty();
        if (gdprListener != null) {
            gdprListener.failed("The region could not be checked: no ad server reached");
        }
    }

    public static boolean getIsInit() {
        return isInit;
    }

    public static void setGDPRListener(TPGDPRListener listener) {
        gdprListener = listener;
    }

    public static boolean isEUTraffic(Context context) {
        return false;
    }

    public static void setCCPADoNotSell(Context context, boolean doNotSell) {
        prefs(context).edit().putBoolean("ccpa_do_not_sell", doNotSell).apply();
    }

    public static void setCOPPAIsAgeRestrictedUser(Context context, boolean ageRestricted) {
        prefs(context).edit().putBoolean("coppa_age_restricted", ageRestricted).apply();
    }

    public static boolean isFirstShowGDPR(Context context) {
        return prefs(context).getBoolean("first_show_gdpr", true);
    }

    public static void setIsFirstShowGDPR(Context context, boolean firstShow) {
        prefs(context).edit().putBoolean("first_show_gdpr", firstShow).apply();
    }

    /** Tells the user about the data that ads use, with the privacy page's address; closing it calls back. */
    public static void showUploadDataNotifyDialog(Context context, PrivacyDialogListener listener, String url) {
        new AlertDialog.Builder(context).setMessage(url).setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> listener.onClosed()).show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("tradplus_privacy", Context.MODE_PRIVATE);
    }

    public interface TPGDPRListener {
        void success(String message);

        void failed(String message);
    }

    public interface PrivacyDialogListener {
        void onClosed();
    }
}
