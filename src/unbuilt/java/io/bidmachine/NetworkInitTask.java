/*
 * Executable that receives an InitResult and, depending on caseId, either passes the init response
 * and metadata to the owning InitController along with the current session id, or registers every
 * ad network listed in that response with NetworkRegistry.
 */
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.AdNetwork;

import java.util.List;

public final class NetworkInitTask implements Executable {

    public final int caseId;
    public final InitCallback owner;

    public NetworkInitTask(InitCallback adRequest, int caseId) {
        this.caseId = caseId;
        this.owner = adRequest;
    }

    @Override
    public void execute(Object object) {
        // In both cases the argument must be an InitResult and owner.target must be an
        // InitController.
        InitResult task = (InitResult) object;
        switch (caseId) {
            case 0:
                ((InitController) owner.target).handleInitResponse(
                        SessionManager.get().getSessionId(),
                        task.response,
                        task.metadata);
                break;
            default:
                // When the controller has no context nothing is registered, and a null network
                // list also registers nothing.
                Context context = ((InitController) owner.target).context;
                if (context != null) {
                    List<AdNetwork> networkList = task.response.getAdNetworksList();
                    if (networkList != null) {
                        for (AdNetwork network : networkList) {
                            NetworkRegistry.registerInitNetwork(context, network);
                        }
                    }
                }
                break;
        }
    }
}
