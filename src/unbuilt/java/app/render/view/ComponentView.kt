/*
 * Builds one ad element whose behaviour is chosen by the integer componentType: image, text,
 * progress or the b_2 view for counter and unmatched values. The constructor creates that single
 * content view, and every method here casts it back to the expected class by switching on the same
 * componentType again. render fills the view and reports readiness to the listener. The lifecycle
 * overrides for show, resume and release, together with setDuration, drive the counter view's
 * timing fields and its pending TaskExecutor task. updateProgress only reaches the progress view,
 * and the base AdElementView handles every case not matched here.
 */
package app.render.view

import ad.rendering.AdElementView
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import callback.AdCallback
import com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2
import executor.TaskExecutor
import io.bidmachine.rendering.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import io.bidmachine.rendering.internal.Wwwwwwwwwwww_2
import io.bidmachine.rendering.internal.detector.jalverex.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import io.bidmachine.rendering.internal.event.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import io.bidmachine.rendering.internal.view.b_2
import io.bidmachine.rendering.internal.view.c_2
import io.bidmachine.rendering.model.Illllllllllllllllllllllllllll_2
import io.bidmachine.rendering.model.Kkkkkkk_2
import io.bidmachine.rendering.model.Kkkkkkkkkkkkkkk_2
import io.bidmachine.rendering.model.Kkkkkkkkkkkkkkkk_2
import io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwww
import io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwww_2
import io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwww
import io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwww
import io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import listener.ElementListener
import java.util.Collections

/**
 * The componentType value is fixed at construction and never changes afterwards, so the casts in
 * later methods match the view that was created here.
 */
class ComponentView constructor(
    context: Context,
    adObject: Any?,
    settings: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww?,
    model: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?,
    listener: ElementListener?,
    eventDispatcher: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?,
    detector: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww?,
    val componentType: Int
) :
    AdElementView(context, adObject, settings, model, listener, eventDispatcher, detector) {

    /**
     * Chosen once per instance. Type 0 and any value other than 1, 2 or 3 produce a b_2 view,
     * which gets an AdCallback built on this element with code 11.
     */
    val contentView  // ImageView, TextView, progress line or countdown view
            : View = when (componentType) {
        ELEMENT_TYPE_IMAGE -> ImageView(context)
        ELEMENT_TYPE_TEXT -> TextView(context)
        ELEMENT_TYPE_PROGRESS_BAR -> c_2(context)
        else -> b_2(context)
            .apply { setListener(AdCallback(this@ComponentView, 11)) }
    }

    /**
     * A null resource is ignored. Otherwise the repository must be of the cast type or the cast
     * throws, and loading reports back through an AdCallback on this element with code 13, passing
     * adObject along.
     */
    fun loadResource(resource: Kkkkkkkkkkkkkkk_2?) {
        if (resource != null) {
            val callback = AdCallback(this, 13)
            (repository as io.bidmachine.rendering.internal.repository.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                .Wwwwwwwwwwwwwwwwwwwwwwwwww(resource, adObject, callback)
        }
    }

    /**
     * Only the counter has anything to release; every other type does nothing here. The steps are
     * the same as the first half of onAdResumed: clear the running flag, cancel and forget the
     * pending task, then also null out Wwwww.
     */
    override fun release() {
        when (componentType) {
            ELEMENT_TYPE_COUNTER -> {
                val timer = contentView as b_2
                timer.Wwwwwww.running = false
                val task = timer.Wwww
                if (task != null) {
                    TaskExecutor.cancel(task)
                    timer.Wwww = null
                }
                timer.Wwwww = null
            }
        }
    }

    /**
     * Returns the existing contentView under its concrete type, without creating a new view.
     */
    override fun getDisplayView(): View {
        return when (componentType) {
            ELEMENT_TYPE_COUNTER -> contentView as b_2
            ELEMENT_TYPE_IMAGE -> contentView as ImageView
            ELEMENT_TYPE_TEXT -> contentView as TextView
            else -> contentView as c_2
        }
    }

    /**
     * Only text elements style themselves, and every other type defers to the base class. The
     * corner radius and stroke width are converted from style values with the context, and the
     * radius falls back to 0 when absent. A border is built only when the style flag is true, a
     * stroke colour is set and the converted width is above 0.
     */
    override fun applyStyle(view: View, background: Wwwwwwwwwwww_2?) {
        when (componentType) {
            ELEMENT_TYPE_TEXT -> {
                val textView = contentView as TextView
                val defaultGravity = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwww
                val style = style

                val cornerRadius = style.Wwwwwwwwwwwwwwwwwwwwww?.let {
                    io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, it)
                } ?: 0

                val strokeColor = style.Wwwwwwwwwwwwwwwwwwwwwwwww
                var border: Wwwwwwwwwwwwwwwwwww? = null
                if (style.Wwwwwwwwwwwwwwwwwwwwwwwwwww == true && strokeColor != null) {
                    val strokeWidth = style.Wwwwwwwwwwwwwwwwwwwwwwwwww?.let {
                        io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, it)
                    }
                    if (strokeWidth != null && strokeWidth > 0) {
                        border = Wwwwwwwwwwwwwwwwwww(strokeWidth, strokeColor)
                    }
                }

                // A supplied background draws itself onto the text view with the same radius and
                // border. Otherwise a drawable is built locally from the style's background
                // colour, which falls back to 0.
                if (background != null) {
                    background.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(adObject, textView, cornerRadius, border)
                } else {
                    val bg = io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwwww()
                    val backgroundColor = style.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww ?: 0
                    val state = bg.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val colorList = ColorStateList.valueOf(backgroundColor)
                    // The shared state's field is cleared before the single-colour ColorStateList
                    // is stored and the state method runs. The fill colour is then set, and the
                    // drawable is invalidated before the radius is applied.
                    state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = colorList
                    state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    bg.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setColor(backgroundColor)
                    bg.invalidateSelf()
                    bg.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(cornerRadius)

                    border?.let {
                        val strokeWidth = it.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            bg,
                            strokeWidth,
                            it.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        )
                        // Keeps the text clear of the stroke and lifts it by the converted 2.0
                        // amount. For example, with a stroke of 6 and a conversion result of 4,
                        // the padding is 6, 2, 6, 10, so the vertical total stays twice the
                        // stroke.
                        textView.setPadding(
                            strokeWidth,
                            strokeWidth - io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, 2.0f),
                            strokeWidth,
                            io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, 2.0f) + strokeWidth
                        )
                    }
                    textView.background = bg
                }
            }

            else -> super.applyStyle(view, background)
        }
    }

    /**
     * Only counters use this. Null, empty or non-numeric input such as "abc" yields null and is
     * reported with "Can't obtain time to start", leaving the timer untouched. Input such as "15"
     * becomes 15 and passes through unchanged.
     */
    override fun setDuration(duration: String?) {
        when (componentType) {
            ELEMENT_TYPE_COUNTER -> {
                val timer = contentView as b_2
                val seconds: Int? = duration.takeIf { !TextUtils.isEmpty(it) }?.let {
                    try {
                        Integer.parseInt(it)
                    } catch (e: Exception) {
                        null
                    }
                }

                if (seconds == null) {
                    Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(null, "Can't obtain time to start", true)
                } else {
                    // Resets the timer before restarting it: Wwwwww is set to false, the elapsed
                    // time is cleared, and the start time is taken from elapsedRealtime. That
                    // clock keeps counting from boot regardless of changes to the wall clock.
                    timer.apply {
                        setDuration(seconds)
                        Wwwwww.set(false)
                        Wwwwwww.passedTime = 0L
                        Wwwwwww.startTime = SystemClock.elapsedRealtime()
                        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    }
                }
            }
        }
    }

    /**
     * Other component types ignore progress updates.
     */
    override fun updateProgress(currentMs: Long, durationMs: Long, percentage: Float) {
        when (componentType) {
            ELEMENT_TYPE_PROGRESS_BAR -> {
                val progressBar = contentView as c_2
                progressBar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(currentMs, durationMs, percentage)
            }
        }
    }

    override fun render() {
        when (componentType) {
            ELEMENT_TYPE_IMAGE -> {
                val model = model
                // This first load and the onReady call happen before the main source is examined,
                // so readiness is reported without waiting for any resource to load.
                loadResource(Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww))
                listener.onReady(this)

                // A non-null value that is not a Kkkkkkk_2 makes this cast throw. Only the two
                // checked subclasses lead to a load, and any other subclass is reported as an
                // error together with the model's field.
                val resourceSource = model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww?.Wwwwwwwwwwww as Kkkkkkk_2?
                if (resourceSource != null) {
                    if (resourceSource is Wwwwwwwwwwwwwwwwwwww_2) {
                        // A null or blank URL turns into loadResource(null), which loads nothing.
                        val url = resourceSource.Wwwwwwwwwwww?.takeUnless { it.isBlank() }
                        loadResource(url?.let { Wwwwwwwwwwwwwwwwwwwww(it) })
                    } else if (resourceSource is Illllllllllllllllllllllllllll_2) {
                        loadResource(Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(resourceSource.Wwwwwwwwwwww))
                    } else {
                        val message = "Invalid resource type (" + resourceSource.javaClass.simpleName +
                                "), it should be Base64ResourceSource or UrlResourceSource"
                        Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            model.Wwwwwwwwwwwwwwwwwwwwwww,
                            message,
                            true
                        )
                    }
                } else {
                    // Fall back to the plain source string: parsed source, then a one-item list, then a bare URL
                    val url = model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // Each step runs only when the one before it returned null. A null url makes
                    // all three steps null, so nothing is loaded.
                    val source: Kkkkkkkkkkkkkkk_2? = Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(url)
                        ?: url?.let { Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Collections.singletonList(it)) }
                        ?: url?.takeUnless { it.isBlank() }?.let { Wwwwwwwwwwwwwwwwwwwww(it) }
                    loadResource(source)
                }
            }

            // Each style attribute is applied only when present. Size and maxLines must also be
            // above 0, so a size of 0f keeps the TextView's default.
            ELEMENT_TYPE_TEXT -> {
                val textView = contentView as TextView
                textView.text = model.Wwwwwwwwwwwwwwwwwwwwww
                val text = style

                text.Wwwwwwwwwwwwwwwwwwwwwwwww?.let { textView.setTextColor(it.toInt()) }
                text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww?.takeIf { it > 0f }?.let {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it)
                }
                text.Wwwwwwwwwwwwwwwwwwwwwwwwwwww?.let {
                    textView.typeface = Typeface.create(Typeface.DEFAULT, it.typeface)
                }
                text.Wwwwwwwwwwwwwwwwwwwww?.takeIf { it > 0 }?.let { textView.maxLines = it }
                val lineSpacing = text.Wwwwwwwwwwwwwwwwwwww?.let {
                    io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, it)
                }
                // The converted value is added as extra spacing with a multiplier of 1.0, so the
                // font's own line height is kept.
                lineSpacing?.let { textView.setLineSpacing(it.toFloat(), 1.0f) }
                // Vertical centring is always forced, and the style's gravity value is OR-ed into
                // it.
                textView.gravity = Gravity.CENTER_VERTICAL or text.Wwwwwwwwwwwwwwwwwww.value
                // The shadow appears only when the style sets its colour. The radius and both
                // offsets come from converting 1.0 with the context.
                text.Wwwwwwwwwwwwwwwwwwwwwwww?.let {
                    val offset = io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, 1.0f).toFloat()
                    val radius = io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, 1.0f).toFloat()
                    textView.setShadowLayer(radius, offset, offset, it.toInt())
                }
                textView.includeFontPadding = false

                // The text element reports readiness only after all styling is applied.
                listener.onReady(this)
            }

            else -> listener.onReady(this)
        }
    }

    /**
     * A counter starts through its own method and dispatches the shown event itself instead of
     * calling the base implementation.
     */
    override fun onAdShown() {
        when (componentType) {
            ELEMENT_TYPE_COUNTER -> {
                (contentView as b_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                dispatchShown()
            }

            else -> super.onAdShown()
        }
    }

    /**
     * On resume the counter's pending task is cancelled and the counter is marked not running,
     * then the counter is started again.
     */
    override fun onAdResumed() {
        when (componentType) {
            ELEMENT_TYPE_COUNTER -> {
                super.onAdResumed()
                val timer = contentView as b_2
                timer.Wwwwwww.running = false
                val task = timer.Wwww
                if (task != null) {
                    TaskExecutor.cancel(task)
                    timer.Wwww = null
                }
                // Unlike setDuration, this leaves passedTime and startTime as they were before the
                // restart.
                timer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }

            else -> super.onAdResumed()
        }
    }

    /**
     * Type 0 and any unmatched value share the b_2 view created in contentView.
     */
    companion object {
        // Kinds of content view selected by componentType
        private const val ELEMENT_TYPE_COUNTER = 0
        private const val ELEMENT_TYPE_IMAGE = 1
        private const val ELEMENT_TYPE_TEXT = 2
        private const val ELEMENT_TYPE_PROGRESS_BAR = 3
    }
}
