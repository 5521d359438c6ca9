/*
 * Resolves privacy settings for one user and writes them into a User.Builder. Each value comes
 * from this object's own field when it is non-null. Otherwise it comes from the shared settings
 * reached through Kkkkkkkkkkk_2, where a global value wins over a default. The ccpa string, the
 * gpp string and the gpp section ids have only the global fallback. Fields are read each time a
 * method runs, so the builder reflects whatever was assigned before it is filled.
 */
package io.bidmachine;

import android.os.Handler;
import android.text.TextUtils;

import io.bidmachine.protobuf.sdk.User;

import java.util.ArrayList;
import java.util.List;

public final class IIlll implements B1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

    public Boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public Boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public Boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public List Wwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * Gives the flag passed to setGdpr: the own field first, then global, then default, and false
     * when the chosen value is false or all three are null. For example, own null, global false
     * and default true gives false, because a non-null global stops the fallback.
     */
    public final boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        Illllllllllllllllll settings = Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwww_2;
        Boolean value = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        Boolean globalValue = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        Boolean defaultValue = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        Handler handler = app.http.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        if (value == null) {
            value = globalValue != null ? globalValue : defaultValue;
        }
        return value != null && value;
    }

    /**
     * Returns true only when the setGdpr flag is on, the Boolean field used for the consent
     * fallback is null or false, and the resolved consent string is null or empty. Every other
     * case returns false.
     */
    public final boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        if (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
            Boolean flag = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            if (flag == null || !flag) {
                Illllllllllllllllll settings = Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwww_2;
                String consent = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                String globalConsent = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                String defaultConsent = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                Handler handler = app.http.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                if (consent == null) {
                    consent = globalConsent != null ? globalConsent : defaultConsent;
                }
                if (TextUtils.isEmpty(consent)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null field counts as false, so an unset value never reports true.
     */
    public final boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != null && Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    /**
     * Coppa and gdpr are set first, then consent, ccpa, gpp and the gpp section ids. Ccpa and gpp
     * are written only when the resolved string is non-empty, so otherwise the builder keeps its
     * own defaults.
     */
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(User.Builder builder) {
        builder.setCoppa(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
        builder.setGdpr(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());

        Illllllllllllllllll settings = Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwww_2;
        String consent = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        String globalConsent = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        String defaultConsent = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        Handler handler = app.http.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        if (consent == null) {
            consent = globalConsent != null ? globalConsent : defaultConsent;
        }
        // An empty resolved consent becomes "1" when the second Boolean field is true, and "0"
        // when it is false or null. This way setConsent always receives a non-empty string.
        if (TextUtils.isEmpty(consent)) {
            consent = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != null && Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww ? "1" : "0";
        }
        builder.setConsent(consent);

        String ccpaString = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        String globalCcpaString = Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        if (ccpaString == null) {
            ccpaString = globalCcpaString;
        }
        if (!TextUtils.isEmpty(ccpaString)) {
            builder.setCcpa(ccpaString);
        }

        String gppString = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        String globalGppString = Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
        if (gppString == null) {
            gppString = globalGppString;
        }
        if (!TextUtils.isEmpty(gppString)) {
            builder.setGpp(gppString);
        }

        List gppSectionIds = Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
        ArrayList globalGppSectionIds = Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2;
        if (gppSectionIds == null) {
            gppSectionIds = globalGppSectionIds;
        }
        if (!app.http.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww(gppSectionIds)) {
            builder.addAllGppSid(gppSectionIds);
        }
    }

}
