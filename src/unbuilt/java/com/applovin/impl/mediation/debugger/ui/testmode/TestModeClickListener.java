/*
 * Click listener whose construction-time kind picks which PurchaseCallback static handler receives
 * the owner and the clicked view. Kinds 0, 1 and 2 map to three separate handlers, and every other
 * value falls to onQueryPurchasesClicked, so one class can serve several buttons.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public final class TestModeClickListener implements View.OnClickListener {
    public final int kind;
    public final PurchaseCallback owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                PurchaseCallback.onPurchaseSkuDetailsResponse(this.owner, v);
                break;
            case 1:
                PurchaseCallback.onConsumePurchaseResponse(this.owner, v);
                break;
            case 2:
                PurchaseCallback.onPurchaseClicked(this.owner, v);
                break;
            default:
                PurchaseCallback.onQueryPurchasesClicked(this.owner, v);
                break;
        }
    }

    public TestModeClickListener(PurchaseCallback purchaseCallback, int i) {
        this.kind = i;
        this.owner = purchaseCallback;
    }
}
