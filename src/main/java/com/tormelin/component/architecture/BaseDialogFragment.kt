/*
 * Base dialog fragment that runs main-thread coroutines until onDestroy and builds its SystemBar
 * when attached. It applies a no-title style with a transparent window and inflates the layout
 * from getLayoutResId. Both show and dismiss tolerate a saved state. Callers can register one
 * dismiss listener and one cancel listener. Each listener runs after the framework handles the
 * event.
 */
package com.tormelin.component.architecture

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.tormelin.component.systembar.SystemBar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseDialogFragment : DialogFragment(), CoroutineScope by MainScope() {

    /**
     * The listener is held in this instance only, so it is lost when the fragment is recreated.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    private var cancelListener: DialogInterface.OnCancelListener? = null

    protected lateinit var mSystemBar: SystemBar

    /**
     * 设置 Dialog 消失监听
     */
    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener) {
        this.dismissListener = dismissListener
    }

    /**
     * 设置 Dialog 取消监听
     */
    fun setOnCancelListener(cancelListener: DialogInterface.OnCancelListener) {
        this.cancelListener = cancelListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mSystemBar is lateinit, so any access before onAttach throws
        // UninitializedPropertyAccessException.
        mSystemBar = SystemBar.build(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created from it.
        setStyle(
            STYLE_NO_TITLE,
            R.style.CDComponentArchitectureThemeDialog
        )
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceBundle: Bundle?,
    ): View? {
        // dialog is null when the fragment is not shown as a dialog; in that case the window setup
        // is skipped and only the layout is inflated.
        if (dialog != null) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setBackgroundDrawableResource(R.color.cd_component_architecture_transparent)
        }
        // Passing false adds the view to neither the container nor the dialog here.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    abstract override fun onViewCreated(view: View, savedInstanceState: Bundle?)

    /**
     * 获取视图布局id
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    /**
     * If the manager is already destroyed, nothing is shown. If the normal show throws, for
     * example after state was saved, it falls back to showAllowingStateLoss. A second failure is
     * only printed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                showAllowingStateLoss(manager, tag)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * This uses reflection to set the private DialogFragment flags mDismissed to false and
     * mShownByMe to true. Then it adds the fragment with commitAllowingStateLoss. If a field is
     * missing or cannot be accessed, the error is printed and the commit still runs.
     */
    fun showAllowingStateLoss(fragmentManager: FragmentManager, tag: String?) {
        try {
            val mDismissForm = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissForm.isAccessible = true
            mDismissForm[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = fragmentManager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun dismiss() {
        // Every dismiss call skips the state-saved check, so dismissing after onSaveInstanceState
        // does not throw.
        super.dismissAllowingStateLoss()
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    fun <VM : ViewModel> getActivityViewModel(
        c: Class<VM>,
        factory: ViewModelProvider.Factory? = null,
    ) =
        if (factory == null) ViewModelProvider(requireActivity()).get(c)
        else ViewModelProvider(requireActivity(), factory).get(c)

    /**
     * The ViewModel is scoped to this fragment by default. Pass the activity or a parent fragment
     * as owner to share an instance.
     */
    fun <VM : ViewModel> getViewModel(
        c: Class<VM>,
        owner: ViewModelStoreOwner = this,
        factory: ViewModelProvider.Factory? = null,
    ) =
        if (factory == null) ViewModelProvider(owner).get(c)
        else ViewModelProvider(owner, factory).get(c)
}
