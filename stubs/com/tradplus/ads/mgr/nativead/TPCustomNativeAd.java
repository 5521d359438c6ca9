// Stand-in for the TradPlus ad SDK (not served; an ad service is not rebuilt): a loaded native ad,
// drawn into the app's own layout.
package com.tradplus.ads.mgr.nativead;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.tradplus.ads.base.bean.TPBaseAd;

public class TPCustomNativeAd {
    private final TPBaseAd nativeAd;

    public TPCustomNativeAd(TPBaseAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public TPBaseAd getNativeAd() {
        return nativeAd;
    }

    /** Fills the layout with the ad (its text goes in the view with id tp_native_text) and shows it in the container. */
    public void showAd(ViewGroup container, int layoutId, String sceneId) {
        View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
        int textId = container.getResources().getIdentifier("tp_native_text", "id", container.getContext().getPackageName());
        TextView text = textId == 0 ? null : view.findViewById(textId);
        if (text != null) {
            text.setText(nativeAd.getTPNativeView().getText());
        }
        nativeAd.setRenderView(view);
        container.removeAllViews();
        container.addView(view);
    }

    public void onDestroy() {
        View view = nativeAd.getRenderView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
