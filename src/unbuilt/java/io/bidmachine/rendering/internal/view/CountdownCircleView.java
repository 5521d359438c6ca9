/*
 * Draws a circular countdown: a filled disc, a stroked arc for progress, and the remaining seconds
 * as centered text. Paint colors and stroke width start from PlayerIcons values, and bindModel can
 * override them from a Presenter. updateLayout turns the view size and stroke width into the
 * rectangles, center and text size that onDraw reads. It runs on construction, on bind and on
 * every size change. scheduleTick replaces any pending ProgressTickTask on the main-thread handler
 * and posts a new one unless the stopped flag is set.
 */
package io.bidmachine.rendering.internal.view;

import ui.ads.Callback;
import ui.ads.TimingState;

import app.launch.MainThreadHandler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;

import io.bidmachine.rendering.internal.PlayerIcons;
import io.bidmachine.rendering.internal.ModelBindable;
import io.bidmachine.rendering.internal.controller.ProgressTickTask;
import io.bidmachine.rendering.model.Presenter;
import io.bidmachine.util.AndroidUtilsKt;
import io.bidmachine.util.DataUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class CountdownCircleView extends View implements ModelBindable {

    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public final Paint textPaint;

    public final RectF outerRect = new RectF();
    public final RectF progressRect = new RectF();

    public ProgressTickTask tick;

    public float strokeWidth;
    /**
     * Percent of time left. At 100, onDraw draws no progress arc.
     */
    public float percent = 100f;
    public float centerX;
    public float centerY;
    /**
     * Sign of the arc sweep in onDraw: -1 when setClockwise(true) was called, 1 otherwise.
     */
    public byte direction = -1;

    public final TimingState timer = new TimingState();
    /**
     * Once this is true, scheduleTick posts no further ticks.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public boolean onlyVisibleWork = false;
    public int secondsLeft;

    public Callback listener;

    public CountdownCircleView(Context context) {
        super(context);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(PlayerIcons.translucentBlack);
        backgroundPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(PlayerIcons.translucentWhite);
        progressPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(PlayerIcons.translucentWhite);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        final int iconSizePx = DataUtils.iconSize;
        centerX = AndroidUtilsKt.dpToPx(context, 54f);
        centerY = AndroidUtilsKt.dpToPx(context, 54f);

        strokeWidth = AndroidUtilsKt.dpToPx(context, 3);
        progressPaint.setStrokeWidth(strokeWidth);

        // At construction the width and height are still 0, so the rectangles come out empty.
        // onSizeChanged recomputes them once the view is laid out.
        updateLayout();
    }

    public final void scheduleTick() {
        timer.paused = false;
        // Removing the pending task first keeps at most one tick from this method queued, so
        // repeated calls do not stack ticks.
        if (tick != null) {
            MainThreadHandler.removeCallbacks(tick);
            tick = null;
        }
        if (stopped.get()) return;
        // Repeat
        timer.paused = true;
        timer.lastUpdateMillis = SystemClock.elapsedRealtime();
        // 1000 / 60 in integer math is 16 ms, about one frame at 60 fps.
        MainThreadHandler.postDelayed(tick = new ProgressTickTask(this, 2), 1000L / 60);
    }

    @Override
    public final void bindModel(Presenter presenter) {
        // Each presenter field is optional, and a null leaves the current paint setting in place.
        if (presenter.fontStyle != null) {
            Typeface typeface = Typeface.create(Typeface.DEFAULT, presenter.fontStyle.getTypeface());
            textPaint.setTypeface(typeface);
        }

        if (presenter.backgroundColor != null) {
            backgroundPaint.setColor(presenter.backgroundColor);
        }
        Context context = getContext();
        Integer strokeWidth = presenter.strokeWidth != null
                ? AndroidUtilsKt.dpToPx(context, presenter.strokeWidth)
                : null;
        if (strokeWidth != null) {
            // The pixel value is also kept in the strokeWidth field, because updateLayout uses it
            // for the progress inset and the text size.
            progressPaint.setStrokeWidth(this.strokeWidth = strokeWidth);
        }

        if (presenter.progressColor != null) {
            progressPaint.setColor(presenter.progressColor);
        }

        // Recomputes the geometry so that a new stroke width takes effect without waiting for a
        // resize.
        updateLayout();
    }

    public void setDuration(long ms) {
        timer.totalMillis = ms;
        timer.startTimeMillis = 0;
        timer.lastUpdateMillis = SystemClock.elapsedRealtime();
    }

    public void setClockwise(boolean clockwise) {
        if (clockwise) {
            direction = -1;
        } else {
            direction = 1;
        }
    }

    public void setOnlyVisibleWork(boolean onlyVisibleWork) {
        this.onlyVisibleWork = onlyVisibleWork;
    }

    public void setListener(@Nullable Callback listener) {
        this.listener = listener;
    }


    public final void updateLayout() {
        // The circle uses the smaller padded side. For example, a 120x100 view with no padding
        // gives a diameter of 100, placed at left 10 and top 0.
        final int diameter = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        final float left = (getWidth() - diameter) / 2f;
        final float top = (getHeight() - diameter) / 2f;
        final float right = left + diameter;
        final float bottom = top + diameter;

        outerRect.set(left, top, right, bottom);
        centerX = outerRect.centerX();
        centerY = outerRect.centerY();

        // A stroke is drawn centered on its path, so insetting by half the stroke keeps the whole
        // arc inside outerRect.
        float padding = strokeWidth / 2f;
        progressRect.set(outerRect.left + padding, outerRect.top + padding, outerRect.right - padding, outerRect.bottom - padding);

        // Side of the square inscribed in the inner circle
        final float fontLength = (outerRect.width() - 2 * strokeWidth) * 0.70710677f;

        // Example: an outer width of 100 and a stroke of 3 give a square side of about 66.5 and a
        // text size of about 59.8.
        float textSize = fontLength * 0.9f;
        textPaint.setTextSize(textSize);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before layout gives the view a size, or while secondsLeft is zero.
        if (getWidth() == 0 || getHeight() == 0 || secondsLeft == 0) {
            return;
        }
        // The arc covers the elapsed share, starting at 270 degrees, the top. For example, percent
        // 75 gives 360 - 270 = 90 degrees, times the direction sign.
        float arc = direction * (360f - 360f * percent * 0.01f);
        canvas.drawArc(outerRect, 0, 360, false, backgroundPaint);
        canvas.drawArc(progressRect, 270, arc, false, progressPaint);
        final String text = String.valueOf(secondsLeft);
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down and
        // centers the digits vertically on centerY.
        canvas.drawText(text, centerX, centerY - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayout();
    }
}
