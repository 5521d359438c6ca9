/*
 * Holds the shareable settings behind a gradient drawable: shape geometry, gradient parameters,
 * colors, padding and tint. The primary constructor turns raw color ints into ColorStateLists and
 * derives the opacity flags. The copy constructor duplicates every field, cloning arrays and
 * padding so each copy can change them separately. newDrawable builds a GradientStrokeDrawable
 * from this state.
 */
package io.bidmachine.rendering.internal

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build

internal class GradientState : Drawable.ConstantState {

    val orientation: GradientOrientation
    var shape = -1
    var width = -1
    var height = -1
    var strokeWidth: Float = 3f
    var cornerRadius: Float = 9f

    var gradientType = -1
    var angle = -1

    var centerX: Float = 0.5f
    var centerY: Float = 0.5f
    var radius: Float = 0.5f

    /**
     * BlendMode exists only from API 29, so older devices keep null.
     */
    var blendMode: BlendMode? =
        if (Build.VERSION.SDK_INT >= 29) BlendMode.SRC_IN else null

    var configChanges: Int = 0

    var colorChanges: Int = 0
    var startColor: ColorStateList? = null
    var endColor: ColorStateList? = null
    var colors: Array<ColorStateList>? = null
    var positions: FloatArray? = null

    var gradientRadius: Float = 0f

    var radii: FloatArray? = null

    var padding: Rect? = null
    var dither: Boolean = false
    var insetWidth: Int = 0

    var opaqueEdge: Boolean = false
    var translucent: Boolean = false

    var tint: ColorStateList? = null

    /**
     * Each raw color int becomes a single-state ColorStateList, and the opacity flags are then
     * derived from those colors.
     */
    constructor(orientation: GradientOrientation, colorValues: IntArray?) {
        this.orientation = orientation
        colorValues?.let { cv ->
            colors = Array(cv.size) { ColorStateList.valueOf(cv[it]) }
        }
        updateStateColors()
    }

    /**
     * Delegating with null colors runs updateStateColors on an empty state, so the translucent and
     * opaqueEdge values copied afterwards are what remain.
     */
    constructor(other: GradientState) : this(other.orientation, null) {
        shape = other.shape
        width = other.width
        height = other.height
        strokeWidth = other.strokeWidth
        cornerRadius = other.cornerRadius
        gradientType = other.gradientType
        angle = other.angle
        centerX = other.centerX
        centerY = other.centerY
        radius = other.radius
        blendMode = other.blendMode
        configChanges = other.configChanges
        colorChanges = other.colorChanges
        startColor = other.startColor
        endColor = other.endColor
        colors = other.colors?.clone()
        positions = other.positions?.clone()
        gradientRadius = other.gradientRadius
        radii = other.radii?.clone()
        padding = other.padding?.let { Rect(it) }
        dither = other.dither
        insetWidth = other.insetWidth
        opaqueEdge = other.opaqueEdge
        translucent = other.translucent
        tint = other.tint
    }

    fun updateStateColors() {
        // Both flags are reset first so a recomputation never keeps a stale value; with neither
        // colors nor startColor set, they stay false.
        translucent = false
        opaqueEdge = false

        if (colors == null && startColor == null) {
            return
        }

        // ushr 24 isolates the alpha byte: 0x80FF0000 gives 0x80, not 0xff, so that color makes
        // the state translucent.
        if (colors?.any { it != null && (it.defaultColor ushr 24) != 0xff } == true) {
            translucent = true
        } else {
            // All colors are opaque here, and the edge counts as opaque only with no gradient
            // radius and no corner radii.
            opaqueEdge = gradientRadius <= 0f && radii == null
        }
    }

    override fun getChangingConfigurations(): Int {
        // ORs this state's mask with those of startColor, endColor and tint; a null list adds 0.
        return configChanges or
                (startColor?.getChangingConfigurations() ?: 0) or
                (endColor?.getChangingConfigurations() ?: 0) or
                (tint?.getChangingConfigurations() ?: 0)
    }

    override fun newDrawable(): Drawable {
        return GradientStrokeDrawable(this)
    }

}
