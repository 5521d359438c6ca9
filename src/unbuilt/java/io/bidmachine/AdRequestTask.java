/*
 * Runnable that carries one of three deferred jobs, chosen by caseId: answering an AdRequest from
 * the response cache, destroying the ad held by a cached response, or starting init loading for an
 * InitProcess. What target holds depends on caseId, so each constructor sets the two together.
 */
package io.bidmachine;

import java.lang.ref.WeakReference;

public final class AdRequestTask implements Runnable {

    public final int caseId;
    public final Object target;

    public AdRequestTask(Object ad, int id) {
        this.caseId = id;
        this.target = ad;
    }

    public AdRequestTask(InitProcess ad) {
        this.caseId = 2;
        this.target = new WeakReference<>(ad);
    }

    @Override
    public void run() {
        switch (caseId) {
            case 0:
                // Case 0 expects target to be an AdRequest; on a cache miss the request is failed
                // with NO_RESPONSE and then cancelled.
                AdRequest adRequest = (AdRequest) target;
                CachedAdResponse response = AdResponseCache.getInstance().obtainResponse(
                        adRequest.adRequestParameters);
                if (response != null) {
                    adRequest.processApiRequestSuccess(response);
                } else {
                    adRequest.processApiRequestFail(errors.RequestError.NO_RESPONSE,
                            false);
                    adRequest.cancel();
                }
                break;
            case 1:
                // Case 1 expects a CachedAdResponse; any failure while destroying its ad is
                // logged, not rethrown.
                try {
                    CachedAdResponse cachedResponse = (CachedAdResponse) target;
                    if (cachedResponse.loadedAd != null) {
                        cachedResponse.loadedAd.onDestroy();
                    }
                } catch (Throwable t) {
                    sometimesNaive.Logger.log(t);
                }
                ((CachedAdResponse) target).loadedAd = null;
                break;
            default:
                // The InitProcess is held only weakly; once it has been collected, the task does
                // nothing.
                InitProcess ad = ((WeakReference<InitProcess>) target).get();
                if (ad != null) {
                    // The start event is recorded before the loading runnable is scheduled.
                    ad.eventTracker.eventStart(
                            TrackEventType.InitLoading, null);
                    sometimesNaive.Utils.execute(
                            new InitLoadingRunnable(ad));
                }
                break;
        }
    }
}
