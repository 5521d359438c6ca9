/*
 * Keeps the latest IAB consent values (GDPR flags, TCF and legacy consent strings, US Privacy, the
 * GPP string and GPP section IDs) read from SharedPreferences. Its PreferenceListener passes each
 * changed key to updateConsent, which rereads only that key and converts it: the GDPR flags become
 * nullable Booleans and the GPP section IDs become a list of integers. The fields are public and
 * stay null until their key is first handled.
 */
package io.bidmachine;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;

import core.BackgroundExecutor;
import app.http.Logger;
import io.bidmachine.util.AndroidUtilsKt;

/**
 * Хранит значения согласия пользователя (GDPR, TCF, US Privacy, GPP),
 * прочитанные из SharedPreferences
 */
public final class DeviceStateHolder {

    /**
     * Все ключи, которые нужно отслеживать изменением SharedPreference
     */
    public static final String[] CONSENT_KEYS = new String[]{
            "IABConsent_SubjectToGDPR",
            "IABTCF_gdprApplies",
            "IABConsent_ConsentString",
            "IABTCF_TCString",
            "IABUSPrivacy_String",
            "IABGPP_HDR_GppString",
            "IABGPP_GppSID"
    };

    /**
     * Each of these fields stays null until updateConsent handles its key.
     */
    public Boolean subjectToGdpr;
    public Boolean gdprApplies;
    public String consentString;
    public String tcString;
    public String usPrivacy;
    public String gppString;
    /**
     * Section IDs parsed from the underscore-separated IABGPP_GppSID string; null when that value
     * is empty or splits into no parts.
     */
    public ArrayList<Integer> gppSids;
    /**
     * Forwards every change callback it receives to updateConsent on this holder.
     */
    public final PreferenceListener preferenceListener = new PreferenceListener(this);

    /**
     * Обновляет значение, соответствующее изменённому ключу
     * @param preferences - SharedPreference
     * @param key - ключ для поиска
     */
    public final void updateConsent(SharedPreferences preferences, String key) {
        // Null or empty keys are ignored before the switch.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // Keys outside CONSENT_KEYS match no case and change nothing.
        switch (key) {
            case "IABConsent_SubjectToGDPR":
                String stringPreference = AndroidUtilsKt.getStringPreference(preferences, "IABConsent_SubjectToGDPR");
                // Only the string "1" means subject to GDPR: any other stored text gives false,
                // and a null read gives null.
                subjectToGdpr = stringPreference != null ? stringPreference.equals("1") : null;
                break;

            case "IABTCF_TCString":
                tcString = AndroidUtilsKt.getStringPreference(preferences, "IABTCF_TCString");
                break;

            case "IABUSPrivacy_String":
                usPrivacy = AndroidUtilsKt.getStringPreference(preferences, "IABUSPrivacy_String");
                break;

            case "IABGPP_HDR_GppString":
                gppString = AndroidUtilsKt.getStringPreference(preferences, "IABGPP_HDR_GppString");
                break;

            case "IABGPP_GppSID":
                String gppSidPreference = AndroidUtilsKt.getStringPreference(preferences, "IABGPP_GppSID");
                if (TextUtils.isEmpty(gppSidPreference)) {
                    gppSids = null;
                    break;
                }
                try {
                    // For example "2_7" gives [2, 7], and "2__x_7" also gives [2, 7], because
                    // empty and non-numeric parts are dropped. A value made only of underscores
                    // splits into no parts.
                    String[] split = gppSidPreference.split("_");
                    if (split.length == 0) {
                        gppSids = null;
                        break;
                    }
                    // A non-empty value with no numeric parts, such as "x", leaves an empty list
                    // rather than null.
                    gppSids = new ArrayList<>();
                    for (String str : split) {
                        Handler handler = BackgroundExecutor.mainHandler;
                        // Нечисловые и пустые части пропускаются
                        Integer value;
                        if (!TextUtils.isEmpty(str)) {
                            try {
                                value = Integer.parseInt(str);
                            } catch (Throwable ignore) {
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                        if (value != null) {
                            gppSids.add(value);
                        }
                    }
                } catch (Throwable t) {
                    // Any unexpected failure while parsing is logged and clears the list, so no
                    // partial result remains.
                    Logger.logError(t);
                    gppSids = null;
                }
                break;

            case "IABConsent_ConsentString":
                consentString = AndroidUtilsKt.getStringPreference(preferences, "IABConsent_ConsentString");
                break;

            case "IABTCF_gdprApplies":
                // -1 marks a missing value. This key is read as an int, so a missing key or a
                // failed getInt, such as a ClassCastException for a value of another type, keeps
                // -1.
                int flag = -1;
                try {
                    if (preferences.contains("IABTCF_gdprApplies")) {
                        flag = preferences.getInt("IABTCF_gdprApplies", -1);
                    }
                } catch (Throwable ignore) {
                }
                // Only 1 and 0 map to true and false; -1 or any other integer, such as 2, sets
                // gdprApplies to null.
                if (flag == 1) {
                    gdprApplies = true;
                } else if (flag == 0) {
                    gdprApplies = false;
                } else {
                    gdprApplies = null;
                }
                break;
        }
    }
}
