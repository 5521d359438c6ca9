/*
 * A two-line text view that shrinks its font until one line's font-metric height fits an equal
 * share of the view's inner height. A height change from onSizeChanged and every text change rerun
 * the fit. Each run starts again from the size recorded at construction, so the text can grow back
 * to that size but never beyond it. Candidate sizes are measured on a separate TextPaint copy, and
 * the view's own size is set once per run.
 */
package com.example.flutter_tradplusad;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Desc : 按行高自动缩小字号
 */
public class FitTextView extends AppCompatTextView {
    public Paint textPaint;
    public float originalTextSize;
    /**
     * This is a lower bound in pixels. The shrink loop stops here even if the text still does not
     * fit.
     */
    public float minTextSize = 1;

    public FitTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Vertical centring is added to whatever horizontal gravity the attributes already set.
        setGravity(getGravity()| Gravity.CENTER_VERTICAL);
        setLines(2);
        initPaint();
    }

    public final void initPaint() {
        textPaint = new TextPaint();
        textPaint.set(getPaint());
        // This is read after super has applied the XML attributes, so it holds the styled size in
        // pixels.
        originalTextSize = getTextSize(); // 记录原始字号
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (h != oldh) {
            // 高度发生变化时重新调整字号
            fitTextToHeight(getText().toString(), h);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // getHeight() is 0 before the first layout, so the fit is skipped then; onSizeChanged runs
        // it once a real height arrives.
        fitTextToHeight(text.toString(), getHeight());
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public final void fitTextToHeight(String text, int height) {
        if (height > 0) {
            int availableHeight = height - getPaddingTop() - getPaddingBottom();

            // 目标：一行文本应该占用的高度 = 总高度 / 行数
            int lineHeight =  availableHeight / getMaxLines();
            float textSize = originalTextSize;
            textPaint.setTextSize(textSize);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float actualHeight = fm.bottom - fm.top + fm.leading;
            boolean canTextSizeMore = actualHeight > lineHeight;
            while (canTextSizeMore) {
                // The size steps down 1 px at a time. Reaching minTextSize clamps to it and exits
                // without measuring again.
                textSize--;
                if (textSize <= minTextSize) {
                    textSize = minTextSize;
                    break;
                }
                textPaint.setTextSize(textSize);
                fm = textPaint.getFontMetrics();
                actualHeight = fm.bottom - fm.top + fm.leading;
                canTextSizeMore = actualHeight > lineHeight;
            }
            // 设置新字号
            setTextSize(pxToSp(getContext(), textSize));
        }
    }

    /**
     * 将px值转换为sp值，保证文字大小不变
     */

    public static float pxToSp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }
}
