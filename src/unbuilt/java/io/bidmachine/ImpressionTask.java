/*
 * Holds the full-screen ad object whose process callback the inherited run reports to.
 */
package io.bidmachine;

public final class ImpressionTask extends VisibilityImpressionTask {

    public final FullScreenAdObject adObject;

    public ImpressionTask(FullScreenAdObject adObject) {
        this.adObject = adObject;
    }
}
