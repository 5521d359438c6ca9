/*
 * Receives the Play Billing response to a purchases query. It forwards the BillingResult and the
 * purchase list, together with the stored mh owner and Function1 callback, to one of two static mh
 * methods. Kind 0 selects mh.b and any other kind mh.a, and the owner precedes the callback in
 * both calls.
 */
package app.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.mh;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PurchasesResponseHandler implements PurchasesResponseListener {
    public final int kind;

    public final mh owner;
    public final Function1 callback;
    public PurchasesResponseHandler(int kind, mh owner, Function1 callback) {
        this.kind = kind;

        this.owner = owner;
        this.callback = callback;
    }

    /**
     * The billing library calls this once per query, and the raw-typed purchases list is passed
     * through without being inspected.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        switch (kind) {
            case 0:
                mh.b(owner, callback, billingResult, purchases);
                return;
            default:
                mh.a(owner, callback, billingResult, purchases);
                return;
        }
    }
}
