/*
 * On run, reports a visibility tracker impression through the process callback of the
 * ImpressionTask's ad object.
 */
package io.bidmachine;

public abstract class VisibilityImpressionTask implements Runnable {

    @Override
    public final void run() {
        ((ImpressionTask) this).adObject.getProcessCallback().processVisibilityTrackerImpression();
    }
}
