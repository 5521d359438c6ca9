/*
 * Builds one request message via the request factory on whatever thread runs it, and adds the
 * resulting builder to a results list that other tasks may share. The task counts its
 * CountDownLatch down once, whether the build succeeds or throws an Exception. A thread waiting on
 * the latch is therefore released even when some builds fail; failed tasks just add nothing.
 */
package io.bidmachine;

import com.ralrero.protobuf.Message;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class FetchTask implements Runnable {

    public final int index;

    public final AdsType adsType;
    public final AdPlacementConfig config;
    public final RenderContexts.BidRequestContext adapterRequest;
    public final List results;
    public final CountDownLatch doneLatch;
    public final ContextProvider contextProvider;
    public final NativeBidding.RequestFactory requestFactory;
    public final Collection collection;
    public final List list;

    public FetchTask(AdsType adsType,
                     NativeBidding.RequestFactory requestFactory,
                     ContextProvider contextProvider,
                     RenderContexts.BidRequestContext adapterRequest,
                     Collection collection,
                     List list,
                     AdPlacementConfig config,
                     int index,
                     List results,
                     CountDownLatch doneLatch) {
        this.adsType = adsType;
        this.requestFactory = requestFactory;
        this.contextProvider = contextProvider;
        this.adapterRequest = adapterRequest;
        this.collection = collection;
        this.list = list;
        this.config = config;
        this.index = index;
        this.results = results;
        this.doneLatch = doneLatch;
    }

    @Override
    public void run() {
        try {
            Message.Builder builder = requestFactory.buildRequest(
                    contextProvider,
                    adapterRequest,
                    adsType,
                    collection,
                    list,
                    config,
                    index
            );
            // Locking on the list itself keeps concurrent adds from tasks sharing it consistent.
            // Results appear in the order tasks reach this block, not in index order.
            synchronized (results) {
                results.add(builder);
            }
            // Counting down after the add means a thread released from await on this latch sees
            // this builder in the list.
            doneLatch.countDown();
        } catch (Exception e) {
            Logging.Logger.logError(e);
            doneLatch.countDown();
        }
    }
}
