/*
 * Holds the text, image, colours, button callbacks and dismissal rules for a bottom sheet. The
 * options are gathered through a fluent builder whose setters each return the builder, so calls
 * chain and end with build(). build() passes the builder's current fields to a new param object
 * whose properties are read-only, so later setter calls never change a param that was already
 * built. Text and image fields that are never set stay null, and actions that are never set
 * default to empty lambdas.
 */
package io.privonor.utils.widget.bottomsheet

import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Immutable set of options for PrivonorBottomSheet. The private constructor means instances come only
 * from Builder.
 */
internal class PrivonorBottomSheetParam private constructor(
    val title: String?,
    val description: String?,
    val primaryActionTitle: String?,
    val primaryAction: () -> Unit,
    val secondaryActionTitle: String?,
    val secondaryAction: () -> Unit,
    val imageURI: Uri?,
    val imageResource: Int?,
    val primaryColor: Int,
    val dismissOnPrimary: Boolean,
    val dismissOnSecondary: Boolean,
    val cancelable: Boolean,
    val onDismiss: (() -> Unit)?,
) {

    class Builder constructor() {

        private var title: String? = null
        private var description: String? = null
        private var primaryActionTitle: String? = null
        /**
         * The empty lambda lets the sheet call primaryAction unconditionally, even when no primary
         * button was configured.
         */
        private var primaryAction: () -> Unit = {}
        /**
         * The sheet uses this as the primary button's background tint and as the secondary
         * button's text colour.
         */
        private var primaryColor: Int = Color.BLACK
        private var secondaryActionTitle: String? = null
        private var secondaryAction: () -> Unit = {}
        private var imageUri: Uri? = null
        /**
         * If both imageUri and imageResource are set, the sheet shows the URI and ignores the
         * resource.
         */
        private var imageResource: Int? = null
        private var dismissOnPrimary: Boolean = true
        /**
         * This false default only holds while setSecondaryAction is never called, because that
         * setter's own dismiss parameter defaults to true. For example,
         * setSecondaryAction("Later") makes a secondary tap dismiss the sheet.
         */
        private var dismissOnSecondary: Boolean = false
        /**
         * The sheet feeds this one flag into back-press cancel, outside-touch cancel, dragging and
         * hiding.
         */
        private var cancelable: Boolean = true
        private var onDismiss: (() -> Unit)? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setDescription(description: String) = apply { this.description = description }
        fun setPrimaryAction(
            title: String,
            dismiss: Boolean = true,
            action: () -> Unit = {},
        ) = apply {
            this.primaryActionTitle = title
            this.dismissOnPrimary = dismiss
            this.primaryAction = action
        }

        fun setPrimaryColor(@ColorInt color: Int) = apply {
            this.primaryColor = color
        }
        fun setSecondaryAction(
            title: String,
            dismiss: Boolean = true,
            action: () -> Unit = {},
        ) = apply {
            this.secondaryActionTitle = title
            this.dismissOnSecondary = dismiss
            this.secondaryAction = action
        }
        fun setImageUri(uri: Uri) = apply { this.imageUri = uri }
        fun setImageResource(@DrawableRes resId: Int) = apply { this.imageResource = resId }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setOnDismiss(listener: () -> Unit) = apply { this.onDismiss = listener }

        /**
         * Each call creates a new instance from the values at that moment, so one builder can
         * produce several params.
         */
        fun build() = PrivonorBottomSheetParam(
            title = title,
            description = description,
            primaryActionTitle = primaryActionTitle,
            primaryAction = primaryAction,
            secondaryActionTitle = secondaryActionTitle,
            secondaryAction = secondaryAction,
            imageURI = imageUri,
            imageResource = imageResource,
            primaryColor = primaryColor,
            dismissOnPrimary = dismissOnPrimary,
            dismissOnSecondary = dismissOnSecondary,
            cancelable = cancelable,
            onDismiss = onDismiss,
        )
    }
}
