/*
 * Draws an image view's drawable clipped to a rounded rectangle with an optional stroked border,
 * and can derive its height from its width. The property setters store their values, recompute
 * innerRadius where it depends on them, and then invalidate or request layout. onSizeChanged
 * builds the border and content rectangles from the size and borderWidth. onDraw turns the
 * drawable into a bitmap and gives it a shader matrix that scales and offsets it into the area
 * inside the border. It then fills contentRect and strokes borderRect on top. With no border and
 * no radius, or with no drawable, the normal image view drawing is used instead.
 */
package com.tormelin.component.customservice.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet

import com.tormelin.component.customservice.R

import kotlin.math.max

class RoundCornerImageView : androidx.appcompat.widget.AppCompatImageView {
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    /**
     * Inset by half the border width because a stroke is centred on its path. With a 4px border
     * the rectangle starts at 2, so the stroke covers 0 to 4 and stays inside the view.
     */
    private var borderRect = RectF()
    private var contentRect = RectF()
    private var shaderMatrix: Matrix? = Matrix()

    var borderWidth = 0f
        set(value) {
            field = value
            // The fill's corners are pulled in by half the stroke. For example, a radius of 12
            // with a 4px border gives an inner radius of 10.
            innerRadius = radius - borderWidth / 2
            invalidate()
        }

    var borderColor = 0
        set(value) {
            field = value
            invalidate()
        }

    var radius: Float = 0f
        set(value) {
            field = value
            innerRadius = radius - borderWidth / 2
            invalidate()
        }

    private var innerRadius = 0f

    /**
     * Width divided by height; 0 leaves measuring to the normal image view.
     */
    var ratio = 0f
        set(value) {
            field = value
            requestLayout()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.CDC_CS_RoundCornerImageView)
        borderWidth = a.getDimension(R.styleable.CDC_CS_RoundCornerImageView_borderWidth, 0f)
        borderColor = a.getColor(R.styleable.CDC_CS_RoundCornerImageView_borderColor, 0)
        radius = a.getDimension(R.styleable.CDC_CS_RoundCornerImageView_radius, 0f)
        innerRadius = radius - borderWidth / 2
        ratio = a.getFloat(R.styleable.CDC_CS_RoundCornerImageView_ratio, 0f)
        a.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    public override fun onDraw(canvas: Canvas) {
        // With no border and no corners there is nothing to clip, so the plain image view draws.
        if (borderWidth == 0f && radius == 0f) {
            super.onDraw(canvas)
            return
        }
        val drawable = drawable
        if (drawable == null) {
            super.onDraw(canvas)
            return
        }
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
        val bitmap: Bitmap
        // A BitmapDrawable's bitmap is used directly; any other drawable is rendered into a new
        // bitmap on every draw.
        if (drawable is BitmapDrawable) {
            bitmap = drawable.bitmap
        } else {
            // Non-opaque drawables need an alpha channel; opaque ones use RGB_565 at 2 bytes per
            // pixel.
            val bitmapConfig = if (drawable.opacity != PixelFormat.OPAQUE) {
                Bitmap.Config.ARGB_8888
            } else {
                Bitmap.Config.RGB_565
            }
            bitmap = if (drawable is ColorDrawable) {
                // A solid colour needs only a tiny bitmap, since the shader matrix stretches it
                // over the whole area.
                Bitmap.createBitmap(2, 2, bitmapConfig)
            } else {
                // When the drawable reports no intrinsic size (0 or less), the view size is used,
                // but never less than 1px.
                Bitmap.createBitmap(
                    if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else max(1, width),
                    if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else max(1, height),
                    bitmapConfig
                )
            }
            val bitmapCanvas = Canvas(bitmap)
            drawable.setBounds(0, 0, bitmapCanvas.width, bitmapCanvas.height)
            drawable.draw(bitmapCanvas)
        }
        val bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val canvasWidth = width
        val canvasHeight = height
        val drawableRect = RectF(0f, 0f, 0f, 0f)
        // drawableRect is the area inside the border. A 100x80 view with a 4px border gives 92x72.
        drawableRect.right =
            Math.round(canvasWidth - borderWidth * 2).toFloat()
        drawableRect.bottom =
            Math.round(canvasHeight - borderWidth * 2).toFloat()
        // The flags are true when the bitmap differs from the area on that axis; if neither
        // differs, the identity matrix draws the bitmap 1:1.
        val dDx = drawableRect.width() != bitmapWidth.toFloat()
        val dDy = drawableRect.height() != bitmapHeight.toFloat()
        val dScaleX = drawableRect.width() / bitmapWidth.toFloat()
        val dScaleY = drawableRect.height() / bitmapHeight.toFloat()
        // Taking the larger factor makes the bitmap cover the whole area, cropping the overflow
        // centre-crop style.
        val dScale = max(dScaleX, dScaleY)
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            drawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
            if (!(dDx || dDy)) {
                shaderMatrix?.reset()
            } else if (scaleType == ScaleType.FIT_XY) {
                // FIT_XY stretches each axis on its own, then shifts by borderWidth so drawing
                // starts inside the border.
                shaderMatrix?.setScale(dScaleX, dScaleY)
                shaderMatrix?.postTranslate(borderWidth, borderWidth)
            } else {
                var translateX = 0f
                var translateY = 0f
                // Aspect ratios are compared by cross-multiplying. For a 200x100 bitmap in a 92x72
                // area, dScale is 0.72 and 14400 exceeds 9200, so the scaled width is 144 and
                // translateX is (92-144)/2 = -26 before the 4px border offset.
                if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
                    translateX = (drawableRect.width() - bitmapWidth * dScale) * 0.5f
                } else {
                    translateY = (drawableRect.height() - bitmapHeight * dScale) * 0.5f
                }
                shaderMatrix?.setScale(dScale, dScale)
                shaderMatrix?.postTranslate(translateX + borderWidth, translateY + borderWidth)
            }
        } else {
            // With a zero-sized bitmap no scale factor can be computed, so the shader is left
            // unscaled.
            drawable.setBounds(0, 0, drawableRect.right.toInt(), drawableRect.bottom.toInt())
            shaderMatrix?.reset()
        }
        bitmapShader.setLocalMatrix(shaderMatrix)
        fillPaint.shader = bitmapShader
        // The fill uses contentRect, inset by the full border width, and the border is stroked
        // over it afterwards.
        canvas.drawRoundRect(contentRect, innerRadius, innerRadius, fillPaint)
        if (borderWidth > 0) {
            canvas.drawRoundRect(borderRect, radius, radius, borderPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratio == 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // The height spec is ignored. For example, a width of 300 with a ratio of 1.5 gives a
            // height of 200.
            val height = Math.round(width / ratio)
            setMeasuredDimension(width, height)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both rectangles use the borderWidth in effect when the size changes.
        borderRect = RectF(
            borderWidth / 2.0f,
            borderWidth / 2.0f,
            width - borderWidth / 2.0f,
            height - borderWidth / 2.0f
        )
        contentRect = RectF(
            borderWidth,
            borderWidth,
            width - borderWidth,
            height - borderWidth
        )
    }
}
