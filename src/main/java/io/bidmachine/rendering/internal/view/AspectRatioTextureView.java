/*
 * Shrinks a TextureView so that its shape matches a set width-to-height ratio within the space its
 * parent offers. The view is letterboxed along one axis. setVideoAspectRatio stores the ratio and
 * requests layout. onMeasure then measures once normally, picks the axis to shrink, and measures
 * again with exact sizes.
 */
package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.view.TextureView;

public class AspectRatioTextureView extends TextureView {

    public float aspectRatio = 0;

    public AspectRatioTextureView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ratio of zero or below, which is the initial value, keeps the normal measurement
        // unchanged.
        if (aspectRatio <= 0) {
            return;
        }
        int originalWidth = getMeasuredWidth();
        int originalHeight = getMeasuredHeight();

        int calculatedWidth;
        int calculatedHeight;

        float viewAspectRatio = (float) originalWidth / originalHeight;
        float aspectDeformation = aspectRatio / viewAspectRatio - 1;
        // Example: a 1000x1000 view with ratio 16/9 gives a deformation of about 0.78, so the
        // width stays 1000 and the height becomes 562.
        if (aspectDeformation > 0) {
            // Video is wider than the view -> keep width, reduce height
            calculatedWidth = originalWidth;
            calculatedHeight = (int) (originalWidth / aspectRatio);
        } else {
            // View is wider than the video -> keep height, reduce width
            calculatedWidth = (int) (originalHeight * aspectRatio);
            calculatedHeight = originalHeight;
        }

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setVideoAspectRatio(float aspectRatio) {
        // Zero and repeated ratios are ignored, so no needless layout pass runs. Negative ratios
        // are stored, but onMeasure skips them.
        if (aspectRatio == 0 || this.aspectRatio == aspectRatio) {
            return;
        }
        this.aspectRatio = aspectRatio;

        requestLayout();
    }
}
