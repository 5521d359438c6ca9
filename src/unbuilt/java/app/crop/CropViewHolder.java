package app.crop;

import app.callbacks.CropLifecycle;
import app.callbacks.CropTarget;

import com.yalantis.ucrop.view.UCropView;

/**
 * Holds the {@link UCropView} behind the crop callbacks.
 */
public final class CropViewHolder implements CropLifecycle, CropTarget {

    /**
     * Final, so both callback roles always use the view given at construction.
     */
    public final UCropView cropView;

    public CropViewHolder(UCropView cropView) {
        this.cropView = cropView;
    }
}
