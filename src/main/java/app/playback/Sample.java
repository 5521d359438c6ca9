package app.playback;

public final class Sample {
    // The index the sample was inserted into the window.
    public int index;
    // The value of the sample.
    public int value;

    /**
     * This is what SampleWindow.getMedian returns. The sample's value counts toward the median
     * position.
     */
    public float weight;
}
