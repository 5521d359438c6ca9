/*
 * Runs one of two init steps on an InitResponseHolder passed as the untyped execute argument, with
 * the step chosen by the actionType fixed at construction. Both branches cast holder.value to
 * SdkHolder. Action 0 forwards the current session id, the init response and the referrer data to
 * sendInit. Any other value registers each ad network listed in the init response with
 * NetworkRegistry, using the SdkHolder's context.
 */
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.AdNetwork;

import java.util.List;

public final class InitNetworkExecutable implements Executable {

    public final int actionType;
    public final TaskHolder holder;

    public InitNetworkExecutable(TaskHolder holder, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
    }

    @Override
    public final void execute(Object data) {
        // A data object of any other type fails here with a ClassCastException before either
        // branch runs.
        InitResponseHolder initResponseHolder = (InitResponseHolder) data;
        switch (actionType) {
            case 0:
                SdkHolder sdkHolder = (SdkHolder) holder.value;
                sdkHolder.sendInit(SessionManager.get()
                                .getSessionId(),
                        initResponseHolder.initResponse, initResponseHolder.referrerData);
                break;
            default:
                SdkHolder networkManager = (SdkHolder) holder.value;
                Context context = networkManager.context;
                // Without a context no network is registered, and the step ends silently.
                if (context != null) {
                    List<AdNetwork> adNetworksList = initResponseHolder.initResponse.getAdNetworksList();
                     if (adNetworksList != null) {
                         for (AdNetwork network : adNetworksList) {
                             NetworkRegistry.registerInitNetwork(context, network);
                         }
                     }
                }
                break;
        }
    }
}
