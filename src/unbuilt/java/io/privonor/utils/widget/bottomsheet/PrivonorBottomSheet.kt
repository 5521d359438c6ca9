/*
 * Inflates a fixed layout into a Material bottom-sheet dialog, styles it, and fills it from a
 * PrivonorBottomSheetParam. show() locks the activity's orientation, configures the dialog and its
 * behavior, then applies rounded top corners. It then binds the image, title, description and two
 * buttons, and finally shows and returns the dialog. The dismiss listener registered in show()
 * routes every dismissal through onDismiss, which calls the caller's listener and restores the
 * orientation saved before the lock.
 */
package io.privonor.utils.widget.bottomsheet

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import io.privonor.R
import io.privonor.utils.toDp

/**
 * Builds, configures and shows a bottom sheet from an PrivonorBottomSheetParam. The returned dialog
 * lets the caller dismiss it later.
 */
internal object PrivonorBottomSheet {

    fun show(
        activity: Activity,
        param: PrivonorBottomSheetParam,
    ): BottomSheetDialog {
        // Lock the current orientation while the sheet is shown
        val originalOrientation = activity.requestedOrientation
        // The previous value is kept in originalOrientation, which onDismiss writes back.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        val dialog = BottomSheetDialog(activity).apply {
            dismissWithAnimation = true
            setCancelable(param.cancelable)
            setCanceledOnTouchOutside(param.cancelable)
            behavior.apply {
                // If the sheet is not cancelable, it also cannot be dragged or hidden, so it only
                // closes through a button whose dismiss flag is set or through the returned
                // dialog.
                isDraggable = param.cancelable
                skipCollapsed = true
                isHideable = param.cancelable
            }
            setOnDismissListener { dialogInterface ->
                onDismiss(param, activity, dialogInterface, originalOrientation)
            }
            // Combined with skipCollapsed, the sheet opens fully expanded and never stops at a
            // collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            window?.apply {
                setBackgroundDrawable(
                    ColorDrawable(Color.parseColor("#AEBACB")).apply {
                        // An alpha on the 0–255 scale makes the window background colour partly
                        // transparent.
                        alpha = 153
                    },
                )
            }
        }
        // Turning off the dim leaves the tinted window background as the only overlay behind the
        // sheet.
        dialog.window?.setDimAmount(0f)

        val sheetView = activity.layoutInflater
            .inflate(R.layout.foundation_privonor_bottom_sheet_layout, null)

        dialog.apply {
            setContentView(sheetView)
            findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?.apply {
                    // Clearing the Material sheet's default background lets the rounded white
                    // container below show its corners.
                    background = null
                    dialog.findViewById<FrameLayout>(R.id.bottom_sheet_container)?.apply {
                        background = MaterialShapeDrawable().apply {
                            shapeAppearanceModel = ShapeAppearanceModel.builder()
                                .setTopLeftCorner(
                                    CornerFamily.ROUNDED,
                                    20f.toDp(),
                                )
                                .setTopRightCorner(
                                    CornerFamily.ROUNDED,
                                    20f.toDp(),
                                )
                                .build()
                            fillColor = ColorStateList.valueOf(Color.WHITE)
                        }
                    }
                }
        }

        val imageView = sheetView.findViewById<ImageView>(R.id.header_image)
        val titleView = sheetView.findViewById<TextView>(R.id.title_textview)
        val descriptionView = sheetView.findViewById<TextView>(R.id.description_textview)
        val primaryButton = sheetView.findViewById<TextView>(R.id.primary_action)
        val secondaryButton = sheetView.findViewById<TextView>(R.id.secondary_action)

        sheetView.findViewById<CardView>(R.id.login_card_view).run {
            val defaultShape = ShapeAppearanceModel().toBuilder().apply {
                setTopLeftCorner(CornerFamily.ROUNDED, CornerSize { 20.toDp() })
                setTopRightCorner(CornerFamily.ROUNDED, CornerSize { 20.toDp() })
            }
            background = MaterialShapeDrawable(defaultShape.build())
        }

        // An image URI takes precedence over a resource id, and the header image is hidden only
        // when neither is set.
        if (param.imageURI != null) {
            imageView.setImageURI(param.imageURI)
        } else if (param.imageResource != null) {
            imageView.setImageResource(param.imageResource)
        } else {
            imageView.isVisible = false
        }

        if (param.title.isNullOrBlank()) {
            titleView.isVisible = false
        } else {
            titleView.text = param.title
            titleView.isVisible = true
        }

        // A null description leaves the view as the layout defines it. A blank description hides
        // the view, but only when the highlight text is absent.
        param.description?.let { desc ->
            // Show the product name in bold when it appears in the description
            val highlightText = "Rewards Connect"
            val highlightIndex = desc.indexOf(highlightText, 0)

            // Only the first occurrence is bolded. For example, if the highlight text starts at
            // index 4, the span covers 4 up to 4 plus its length.
            if (highlightIndex != -1) {
                val spannableString = SpannableString(desc)
                val boldTypeface = ResourcesCompat.getFont(activity, R.font.bold)

                // If the bold font can't be loaded, the description is still shown, just without
                // the span.
                if (boldTypeface != null) {
                    val boldStyle = boldTypeface.style
                    spannableString.setSpan(
                        StyleSpan(boldStyle),
                        highlightIndex,
                        highlightIndex + highlightText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                descriptionView.text = spannableString
            } else {
                if (desc.isBlank()) {
                    descriptionView.isVisible = false
                } else {
                    descriptionView.text = desc
                    descriptionView.isVisible = true
                }
            }
        }

        // The primary button has white text on primaryColor, and the secondary button inverts this
        // with primaryColor text on a transparent background.
        primaryButton.bindButton(
            param.primaryActionTitle,
            Color.WHITE,
            param.primaryColor,
        ) {
            // The action runs before any dismiss, so it executes while the dialog is still
            // showing.
            param.primaryAction()
            if (param.dismissOnPrimary) {
                dialog.dismiss()
            }
        }

        secondaryButton.bindButton(
            param.secondaryActionTitle,
            param.primaryColor,
            Color.TRANSPARENT,
        ) {
            param.secondaryAction()
            if (param.dismissOnSecondary) {
                dialog.dismiss()
            }
        }

        dialog.show()
        return dialog
    }

    /**
     * This runs for every dismissal: button taps, cancels and calls on the returned dialog.
     */
    private fun onDismiss(
        param: PrivonorBottomSheetParam,
        activity: Activity,
        dialog: DialogInterface,
        originalOrientation: Int,
    ) {
        param.onDismiss?.invoke()
        // Restore the orientation requested before the sheet was shown
        activity.requestedOrientation = originalOrientation
    }

    /**
     * A null view is skipped entirely. A blank title hides the button, but its colours and click
     * listener are still applied.
     */
    private fun TextView?.bindButton(
        text: String?,
        textColor: Int,
        backgroundColor: Int,
        onClick: () -> Unit,
    ) = this?.run {
        if (text.isNullOrBlank()) {
            isVisible = false
        } else {
            this.text = text
            isVisible = true
        }
        setTextColor(textColor)
        backgroundTintList = ColorStateList.valueOf(backgroundColor)
        setOnClickListener { onClick() }
    }
}
