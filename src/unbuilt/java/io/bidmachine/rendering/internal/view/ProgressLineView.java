/*
 * Draws a horizontal bar. A full-width line is drawn in the background color, and over it a line
 * from the left padding whose length is percent of the inner width. The line thickness equals the
 * measured height, which onMeasure sets. Colors come from bindModel or the setters. updateProgress
 * takes the percentage from a progress callback and schedules a redraw.
 */
package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.VisibleForTesting;

import io.bidmachine.rendering.internal.ModelBindable;
import io.bidmachine.rendering.internal.PlayerIcons;
import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.model.Presenter;

import org.jetbrains.annotations.NotNull;

/**
 * View that displays a progress line
 */
public final class ProgressLineView extends View implements ModelBindable, ProgressListener {

    @VisibleForTesting
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @VisibleForTesting
    public float percent;
    /**
     * Defaults to 0, which is fully transparent as an ARGB color, until a presenter or setter
     * supplies a color.
     */
    @VisibleForTesting
    public int lineBackgroundColor;
    @VisibleForTesting
    public int lineColor;

    public ProgressLineView(Context context) {
        super(context);
        this.lineColor = PlayerIcons.translucentWhite;
    }

    @Override
    public final void bindModel(@NotNull Presenter presenter) {
        if (presenter.backgroundColor != null) {
            lineBackgroundColor = presenter.backgroundColor;
        }
        if (presenter.progressColor != null) {
            lineColor = presenter.progressColor;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Using the full measured height as the stroke width makes the line fill the view
        // vertically.
        linePaint.setStrokeWidth(getMeasuredHeight());
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getPaddingTop() + (getMeasuredHeight() / 2f);
        linePaint.setColor(lineBackgroundColor);
        canvas.drawLine(getPaddingLeft(), y, getPaddingLeft() + innerWidth, y, linePaint);
        linePaint.setColor(lineColor);
        // percent runs from 0 to 100. With an inner width of 200 and percent 25, the progress line
        // ends 50 px after the left padding.
        canvas.drawLine(getPaddingLeft(), y, getPaddingLeft() + innerWidth * percent / 100, y, linePaint);
    }

    @Override
    public final void updateProgress(long total, long absolute, float relative) {
        // relative is used directly as a percentage, not as a 0-to-1 fraction.
        percent = relative;
        // postInvalidate, unlike invalidate, can be called from a thread other than the UI thread.
        postInvalidate();
    }

    public final int getLineBackgroundColor() {
        return lineBackgroundColor;
    }

    public final int getLineColor() {
        return lineColor;
    }

    @NotNull
    public final Paint getLinePaint() {
        return linePaint;
    }

    public final float getPercent() {
        return percent;
    }

    public final void setLineBackgroundColor(int lineBackgroundColor) {
        this.lineBackgroundColor = lineBackgroundColor;
    }

    public final void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public final void setPercent(float percent) {
        this.percent = percent;
    }
}
