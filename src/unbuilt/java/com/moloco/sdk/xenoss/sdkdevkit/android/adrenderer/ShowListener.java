/*
 * Callbacks for a single show attempt: an error, a finish, or a success that carries a
 * PurchaseCallback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorDescribable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.PurchaseCallback;

public interface ShowListener {
    void onError(ErrorDescribable error);

    void onFinish();

    void onSuccess(PurchaseCallback callback);
}
