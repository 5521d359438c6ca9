/*
 * Runs one cleanup step on the MRAID ad view held by a wrapper, picked by the action code given at
 * construction. Action 0 only posts a new task with action 3 through MainThreadHandler.post, so
 * the teardown of the web views runs from that handler instead of the caller.
 */
package ads.task;

import W1.MainThreadHandler;

import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.MraidWebView;
import io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwww;

import app.gesture2.WebViewHolder;

import app.mraid.ui.ViewUtils;

public final class MraidDestroyTask implements Wwwwwwwwwwwwwwwwwwwwwww {

    public final MraidAdWrapper holder;
    /**
     * Selects the branch in onRun: 0, 1 and 2 have their own cases, and every other value, such as
     * 3, takes the default teardown.
     */
    public final int action;

    public MraidDestroyTask(MraidAdWrapper obj, int i) {
        this.action = i;
        this.holder = obj;
    }

    @Override
    public final void onRun() {
        switch (action) {
            case 0:
                MainThreadHandler.post(new MraidDestroyTask(
                        holder, 3));
                break;
            case 1:
                MraidAdWrapper wrapper = holder;
                MraidAdView ad = (MraidAdView) wrapper.adView;
                if (ad != null) {
                    // The script runs at most once per view: the first and third flags must each
                    // flip from false to true and the second must already be true, so a repeated
                    // run finds a flag already set and skips it.
                    if (ad.Wwwwww.compareAndSet(false, true)) {
                        if (ad.Wwwwwwww.get()) {
                            if (ad.Wwwwwww.compareAndSet(false, true)) {
                                ad.Kkkkkkkkkkkkkkkkkkkkk.evaluateJs("mraid.fireReadyEvent();");
                            }
                        }
                    }
                    // The wrapper is paused whenever an ad view exists, even when the script was
                    // skipped.
                    wrapper.pause();
                }
                return;
            case 2:
                MraidAdView ad2 = (MraidAdView) holder.adView;
                if (ad2 != null) {
                    ad2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                return;
            default:
                MraidAdWrapper wrapper3 = holder;
                MraidAdView ad3 = (MraidAdView) wrapper3.adView;
                if (ad3 != null) {
                    MraidWebView webView = ad3.Kkkkkkkkkkkkkkkkkkkkk.webView;
                    ViewUtils.removeFromParent(webView);
                    webView.destroy();
                    WebViewHolder webViewHolder = ad3.Kkkkkkkkkkkkkkkkkkk;
                    if (webViewHolder != null) {
                        MraidWebView webView2 = webViewHolder.webView;
                        ViewUtils.removeFromParent(webView2);
                        webView2.destroy();
                    }
                }
                // This is cleared even when no view was present, so later runs of actions 1 to 3
                // find no view.
                wrapper3.adView = null;
                break;
        }
    }
}
