package app.crop;

/**
 * Callbacks for rotation and scale changes, load failure and load completion.
 */
public interface CropListener {

    void onRotationChanged(final float angle);

    /**
     * Only one scale value is passed, named for the X axis.
     */
    void onScaleChanged(final float scaleX);

    void onFailure(final Exception e);

    void onLoaded();
}
