/*
 * Reads the install referrer from the client stored on holder.value, converts it to InstallInfo
 * and saves it to shared preferences. onRun casts holder.value to Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
 * and takes the referrer client and InstallInfoProvider from its fields. Only action 0 parses, but
 * the client connection is ended for every action. Parsing failures are logged and end the step,
 * while failures during the preferences write are swallowed.
 */
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;

import io.bidmachine.internal.InstallInfo;
import io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import app.http.Logger;
import storage.DebugLog;
import tasks.RunnableTask;

public final class InstallReferrerTask implements RunnableTask {

    public final TaskHolder holder;
    public final int action;

    public InstallReferrerTask(TaskHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void onRun() {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww networkManager = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) holder.value;
        InstallReferrerClient referrerClient = (InstallReferrerClient) networkManager.Wwwwwwwwww;
        InstallInfoProvider installInfoProvider = (InstallInfoProvider) networkManager.Wwwwwwwww;
        // Any other action skips parsing and only closes the connection.
        if (action == 0) {
            parseReferrer(networkManager, referrerClient, installInfoProvider);
        }
        // Reached after parseReferrer returns by any path, including its early returns, because
        // that method catches every Throwable.
        referrerClient.endConnection();
    }

    private static void parseReferrer(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww networkManager, InstallReferrerClient referrerClient, InstallInfoProvider installInfoProvider) {
        SharedPreferences preferences;
        InstallInfoWriter installInfoWriter;
        try {
            InstallInfo installInfo = installInfoProvider.toInstallInfo(referrerClient.getInstallReferrer());
            // An InstallInfo is treated as empty when utmSource, utmMedium and browserInstall are
            // null and all four times are null or 0. Such an InstallInfo is neither cached nor
            // written.
            if (installInfo.utmSource == null
                    && installInfo.utmMedium == null
                    && isZero(installInfo.referrerClickTime)
                    && isZero(installInfo.installBeginTime)
                    && isZero(installInfo.installBeginTimeServer)
                    && isZero(installInfo.referrerClickTimeServer)
                    && installInfo.browserInstall == null) {
                return;
            }
            // Cached before the write, so it stays set even if storing to preferences fails below.
            installInfoProvider.installInfo = installInfo;
            preferences = DebugLog.getPreferences((Context) networkManager.Wwwwwwwwwww_3);
            installInfoWriter = new InstallInfoWriter(installInfo);
        } catch (Throwable t) {
            Logger.logError(t);
            return;
        }
        // Kept in a separate try so a storage failure is ignored rather than logged.
        // InstallInfoWriter fills the editor, and apply commits it asynchronously.
        try {
            SharedPreferences.Editor editor = preferences.edit();
            installInfoWriter.invoke(editor);
            editor.apply();
        } catch (Throwable ignored) {
            // failures while storing the install info are ignored
        }
    }

    /**
     * A missing timestamp counts the same as 0L, so both mean unset.
     */
    private static boolean isZero(Long value) {
        return value == null || value.longValue() == 0L;
    }
}
