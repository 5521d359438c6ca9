/*
 * Runnable that holds an index set at construction, either the given value or 1 from the boolean
 * constructor, and reads it when run.
 */
package app.ads;

public final class IndexedRunnable implements Runnable {
    public final int index;

    public IndexedRunnable(NativeAdView adView, int index) {
        this.index = index;
    }

    /**
     * The flag does not affect the index; this constructor always stores 1.
     */
    public IndexedRunnable(NativeAdView adView, boolean flag) {
        this.index = 1;
    }

    private final void noop() {
    }

    private final void skip() {
    }

    private final void idle() {
    }

    private final void pass() {
    }

    private final void doNothing() {
    }

    @Override
    public final void run() {
        int i = this.index;
    }
}
