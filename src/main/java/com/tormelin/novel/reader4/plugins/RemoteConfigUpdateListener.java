/*
 * Listens for real-time Firebase Remote Config updates and activates the fetched values on each
 * one. It then hands the activation task to an ActivateCompleteListener in mode 1, so the owner
 * plugin's config is forwarded to Flutter whether activation succeeded or failed. Update errors
 * trigger no action.
 */
package com.tormelin.novel.reader4.plugins;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public final class RemoteConfigUpdateListener implements ConfigUpdateListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final CDAppStatePlugin owner;

    public RemoteConfigUpdateListener(FirebaseRemoteConfig remoteConfig, CDAppStatePlugin cDAppStatePlugin) {
        this.remoteConfig = remoteConfig;
        this.owner = cDAppStatePlugin;
    }

    @Override
    public final void onError(FirebaseRemoteConfigException error) {
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        this.remoteConfig.activate().addOnCompleteListener(new ActivateCompleteListener(this.owner, 1));
    }
}
