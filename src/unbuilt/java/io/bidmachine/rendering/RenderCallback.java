/*
 * Callback that receives either an untyped result on success or an AdError.
 */
package io.bidmachine.rendering;

import io.bidmachine.rendering.model.AdError;

public interface RenderCallback {

    void onSuccess(Object result);

    void onError(AdError error);

}
