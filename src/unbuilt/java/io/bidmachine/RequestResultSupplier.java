/*
 * Defers one of two AdRequest resolution calls until get runs. Type 0 calls resolvePrimary and any
 * other type calls resolveSecondary, each given the stored request and callback.
 */
package io.bidmachine;

import provider.ResultProvider;

public final class RequestResultSupplier implements ResultProvider {

    public final int type;
    public final AdRequest request;
    public final ResultProvider callback;

    public RequestResultSupplier(AdRequest request, ResultProvider callback, int type) {
        this.type = type;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return AdRequest.resolvePrimary(request, callback);
            default:
                return AdRequest.resolveSecondary(request, callback);
        }
    }
}
