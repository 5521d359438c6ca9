/*
 * Wraps one Android Window's status and navigation bars. The companion's build overloads turn an
 * Activity, Fragment, Dialog or Window into a SystemBar that holds the window and a
 * WindowInsetsControllerCompat. Instance members then read bar heights and visibility from cached
 * root insets, or change bar colors, visibility, icon appearance and edge-to-edge fitting. The
 * height and visibility getters call refreshWindowInsets first, so rootInsets is current when they
 * read it. Each mutator checks enabled, which build sets only for a non-null window and release
 * clears. Static helpers answer height or presence questions through callbacks, and wait for the
 * decor view to attach when needed.
 */
package com.tormelin.component.systembar

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.webkit.internal.PlatformApiCalls
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Instances come only from the build overloads, which fill window, insetsController and the
 * captured defaults before setting enabled.
 */
class SystemBar private constructor() {

	/**
	 * Receives the top and bottom system bar insets in pixels from getSystemBarHeight; both are 0
	 * when the decor view has no root insets.
	 */
	interface OnSystemBarHeightListener {
		fun onSystemBarHeight(top: Int, bottom: Int)
	}

	/**
	 * Delivers the result of hasStatusBar or hasNavigationBar, either at once or later when the
	 * decor view first attaches.
	 */
	interface BooleanValueCallback {
		fun onBoolean(value: Boolean)
	}

	companion object {

		/**
		 * 给window新建一个[WindowInsetsControllerCompat]对象实例
		 */
		@JvmStatic
		fun newWindowInsetsController(
			window: Window,
			view: View? = null,
		): WindowInsetsControllerCompat {
			// Passing the decor view when no view is given ties the controller to the whole
			// window.
			return WindowCompat.getInsetsController(
				window,
				view ?: window.decorView,
			)
		}

		/**
		 * 构建一个[SystemBar]对象，用于直接操作系统状态栏
		 */
		@JvmStatic
		@JvmOverloads
		fun build(
			window: Window?,
			view: View? = null,
		): SystemBar {
			val systemBar = SystemBar()
			systemBar.window = window
			// With a null window, such as a Fragment not yet attached to an activity, the object
			// stays disabled, so every guarded member does nothing or returns its fallback.
			if (window != null) {
				systemBar.insetsController = newWindowInsetsController(
					window,
					view,
				)
				// Runs before the defaults are captured; if the decor view is not yet attached,
				// rootInsets is filled later from the view's message queue.
				systemBar.refreshWindowInsets()
				systemBar.mDefaultStatusBarColor = window.statusBarColor
				systemBar.mDefaultNavigationBarColor = window.navigationBarColor
				// isAppearanceLightStatusBars is true when the bar draws dark icons, which matches
				// the Dark naming of these fields.
				systemBar.mDefaultStatusBarTextColorDark = systemBar.insetsController!!.isAppearanceLightStatusBars
				systemBar.mDefaultNavigationBarTextColorDark =
					systemBar.insetsController!!.isAppearanceLightNavigationBars
				// Set last, after insetsController is non-null, because every enabled check is
				// followed by a non-null assertion on window or insetsController.
				systemBar.enabled = true
			}
			return systemBar
		}

		/**
		 * 构建一个[SystemBar]对象，用于直接操作系统状态栏
		 */
		@JvmStatic
		@JvmOverloads
		fun build(
			fragment: Fragment,
			view: View? = null,
		): SystemBar {
			return build(
				fragment.activity?.window,
				view,
			)
		}

		/**
		 * 构建一个[SystemBar]对象，用于直接操作系统状态栏
		 */
		@JvmStatic
		@JvmOverloads
		fun build(
			dialog: Dialog,
			view: View? = null,
		): SystemBar {
			return build(
				dialog.window,
				view,
			)
		}

		/**
		 * 构建一个[SystemBar]对象，用于直接操作系统状态栏
		 */
		@JvmStatic
		@JvmOverloads
		fun build(
			activity: Activity,
			view: View? = null,
		): SystemBar {
			return build(
				activity.window,
				view,
			)
		}

		/**
		 * Reports system bar insets through the listener, at once if the decor view is attached,
		 * otherwise on its first attach. With fetchImmediately true, the insets ignore visibility,
		 * so a hidden bar still reports its size. With false, a hidden bar reports 0. For example,
		 * a hidden 63 px status bar gives top 63 in the first case and 0 in the second.
		 */
		@JvmStatic
		fun getSystemBarHeight(
			window: Window,
			listener: OnSystemBarHeightListener,
			fetchImmediately: Boolean,
		) {
			if (window.decorView.isAttachedToWindow) {
				val insets = if (fetchImmediately) {
					ViewCompat.getRootWindowInsets(
						window.decorView,
					)?.getInsetsIgnoringVisibility(
						WindowInsetsCompat.Type.systemBars(),
					)
				} else {
					@Suppress("DEPRECATION")
					ViewCompat.getRootWindowInsets(
						window.decorView,
					)?.getInsets(
						WindowInsetsCompat.Type.systemBars(),
					)
				}
				listener.onSystemBarHeight(
					insets?.top ?: 0,
					insets?.bottom ?: 0,
				)
				// Returning here means no attach listener is registered once the result has been
				// delivered.
				return
			}
			val listen = object : View.OnAttachStateChangeListener {
				override fun onViewAttachedToWindow(v: View) {
					// The listener removes itself first so that the callback fires once, not on
					// every later reattach.
					window.decorView.removeOnAttachStateChangeListener(this)
					val insets = if (fetchImmediately) {
						ViewCompat.getRootWindowInsets(
							window.decorView,
						)?.getInsetsIgnoringVisibility(
							WindowInsetsCompat.Type.systemBars(),
						)
					} else {
						@Suppress("DEPRECATION")
						ViewCompat.getRootWindowInsets(
							window.decorView,
						)?.getInsets(
							WindowInsetsCompat.Type.systemBars(),
						)
					}
					listener.onSystemBarHeight(
						insets?.top ?: 0,
						insets?.bottom ?: 0,
					)
				}

				override fun onViewDetachedFromWindow(v: View) {
				}
			}
			window.decorView.addOnAttachStateChangeListener(listen)
		}

		/**
		 * Calls back true only if the status bar is visible and its top inset is positive. If the
		 * decor view has no root insets, the callback is not invoked at all.
		 */
		@JvmStatic
		fun hasStatusBar(window: Window, callback: BooleanValueCallback) {
			if (window.decorView.isAttachedToWindow) {
				ViewCompat.getRootWindowInsets(window.decorView)
					?.apply {
						callback.onBoolean(
							isVisible(WindowInsetsCompat.Type.statusBars())
								&& getInsets(WindowInsetsCompat.Type.statusBars()).top > 0
						)
					}
				return
			}
			val listen = object : View.OnAttachStateChangeListener {
				override fun onViewAttachedToWindow(v: View) {
					window.decorView.removeOnAttachStateChangeListener(this)
					ViewCompat.getRootWindowInsets(window.decorView)
						?.apply {
							callback.onBoolean(
								isVisible(WindowInsetsCompat.Type.statusBars())
									&& getInsets(
									WindowInsetsCompat.Type.statusBars()
								).top > 0
							)
						}
				}

				override fun onViewDetachedFromWindow(v: View) {
				}
			}
			window.decorView.addOnAttachStateChangeListener(listen)
		}

		/**
		 * Calls back true only if the navigation bar is visible and its bottom inset is positive.
		 * A navigation bar placed at a side edge has a bottom inset of 0, so it reports false. If
		 * there are no root insets, the callback is not invoked.
		 */
		@JvmStatic
		fun hasNavigationBar(window: Window, callback: BooleanValueCallback) {
			if (window.decorView.isAttachedToWindow) {
				ViewCompat.getRootWindowInsets(window.decorView)
					?.apply {
						callback.onBoolean(
							isVisible(WindowInsetsCompat.Type.navigationBars())
								&& getInsets(
								WindowInsetsCompat.Type.navigationBars()
							).bottom > 0
						)
					}
				return
			}
			val listen = object : View.OnAttachStateChangeListener {
				override fun onViewAttachedToWindow(v: View) {
					window.decorView.removeOnAttachStateChangeListener(this)
					ViewCompat.getRootWindowInsets(window.decorView)
						?.apply {
							callback.onBoolean(
								isVisible(WindowInsetsCompat.Type.navigationBars())
									&& getInsets(
									WindowInsetsCompat.Type.navigationBars()
								).bottom > 0
							)
						}
				}

				override fun onViewDetachedFromWindow(v: View) {
				}
			}
			window.decorView.addOnAttachStateChangeListener(listen)
		}

		/**
		 * Makes the navigation bar color transparent and, from API 29, turns off the contrast
		 * scrim. It then ORs layout flags into the existing systemUiVisibility bits, so content
		 * extends under the navigation bar without losing the other bits.
		 */
		fun transparentNavigationBar(window: Window) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				PlatformApiCalls.disableNavigationBarContrast(window)
			}
			window.navigationBarColor = Color.TRANSPARENT
			@Suppress("DEPRECATION")
			val visibility = window.decorView.systemUiVisibility
			@Suppress("DEPRECATION")
			window.decorView.systemUiVisibility =
				visibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
		}

		/**
		 * Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
		 * for the statusBarColor set at the end to be drawn. The layout flags let content run
		 * under the status bar.
		 */
		fun transparentStatusBar(window: Window) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			@Suppress("DEPRECATION")
			val visibility = window.decorView.systemUiVisibility
			@Suppress("DEPRECATION")
			window.decorView.systemUiVisibility =
				visibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			window.statusBarColor = Color.TRANSPARENT
		}
	}

	/**
	 * build sets this true only for a non-null window, and release sets it false. Every guarded
	 * member reads it before touching window or insetsController.
	 */
	var enabled: Boolean = false

	var window: Window? = null

	var insetsController: WindowInsetsControllerCompat? = null

	/**
	 * 原始[window]对象的默认状态栏背景色，创建[SystemBar]对象时获取
	 */
	private var mDefaultStatusBarColor = Color.TRANSPARENT

	/**
	 * 原始[window]对象的默认导航栏背景色，创建[SystemBar]对象时获取
	 */
	private var mDefaultNavigationBarColor = Color.BLACK

	/**
	 * 原始[window]对象的默认状态栏文字颜色是否为暗色，创建[SystemBar]对象时获取
	 */
	@Suppress("PropertyName")
	private var mDefaultStatusBarTextColorDark: Boolean = true

	/**
	 * 原始[window]对象的默认导航栏文字颜色是否为暗色，创建[SystemBar]对象时获取
	 */
	@Suppress("PropertyName")
	private var mDefaultNavigationBarTextColorDark: Boolean = true

	/**
	 * Last root insets read by refreshWindowInsets; null before the first read completes and after
	 * release.
	 */
	var rootInsets: WindowInsetsCompat? = null

	fun refreshWindowInsets() {
		// Insets are fetched again on every call, so later bar changes are reflected in
		// rootInsets.
		if (window != null) {
			if (window!!.decorView.isAttachedToWindow) {
				rootInsets = ViewCompat.getRootWindowInsets(window!!.decorView)
			} else {
				// 视图尚未附加到窗口时，延迟到附加后再获取
				window!!.decorView.post {
					rootInsets = ViewCompat.getRootWindowInsets(window!!.decorView)
				}
			}
		}
	}

	/**
	 * After release, enabled is false while window and controller are null. The setters guarded
	 * by enabled then return early.
	 */
	fun release() {
		enabled = false
		window = null
		insetsController = null
		rootInsets = null
	}

	/**
	 * 状态栏的高度（如果想要隐藏系统栏状态栏的情况下，获取状态栏高度不变，
	 * 请使用[statusBarHeightIgnoringVisibility]方法）
	 */
	val statusBarHeight: Int
		get() {
			// Only visible insets count, so a hidden status bar gives 0. When the decor view is
			// not yet attached, the refresh is only posted, so this call returns the previous
			// value or 0.
			refreshWindowInsets()
			@Suppress("DEPRECATION")
			val inset = rootInsets?.getInsets(WindowInsetsCompat.Type.statusBars())
			return inset?.top ?: 0
		}

	/**
	 * 获取状态栏的高度（不论当前是否隐藏状态栏，都会返回状态栏的固定高度）
	 */
	val statusBarHeightIgnoringVisibility: Int
		get() {
			refreshWindowInsets()
			val inset = rootInsets?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())
			return inset?.top ?: 0
		}

	/**
	 * 导航栏的高度（如果想要隐藏系统栏导航栏的情况下，获取导航栏高度不变，
	 * 请使用[navigationBarHeightIgnoringVisibility]方法）
	 */
	val navigationBarHeight: Int
		get() {
			refreshWindowInsets()
			@Suppress("DEPRECATION")
			val inset = rootInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())
			return inset?.bottom ?: 0
		}

	/**
	 * 获取导航栏的高度（不论当前是否隐藏导航栏，都会返回导航栏的固定高度）
	 */
	val navigationBarHeightIgnoringVisibility: Int
		get() {
			refreshWindowInsets()
			val inset = rootInsets?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
			return inset?.bottom ?: 0
		}

	/**
	 * 判断当前系统状态栏是否可见
	 */
	val isStatusBarVisible: Boolean
		get() = if (!enabled) {
			false
		} else {
			// statusBarHeight refreshes rootInsets before its visibility is read.
			statusBarHeight > 0 &&
				rootInsets?.isVisible(WindowInsetsCompat.Type.statusBars()) ?: false
		}

	/**
	 * 判断当前系统导航栏是否可见
	 */
	val isNavigationBarVisible: Boolean
		get() = if (!enabled) {
			false
		} else {
			// navigationBarHeight refreshes rootInsets first, so the isVisible check reads fresh
			// insets. Both a positive bottom inset and reported visibility are required.
			@Suppress("DEPRECATION")
			navigationBarHeight > 0 &&
				rootInsets?.isVisible(WindowInsetsCompat.Type.navigationBars()) ?: false
		}

	/**
	 * Returns Color.WHITE as a fallback when disabled, without reading any window.
	 */
	val currentStatusBarColor: Int
		get() = if (enabled) {
			window!!.statusBarColor
		} else {
			Color.WHITE
		}

	fun setStatusBarColor(
		@ColorInt color: Int,
	) {
		if (!enabled) {
			return
		}
		// A translucent status flag would override the solid color, and background drawing must be
		// on for statusBarColor to take effect.
		window!!.apply {
			clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
			addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			statusBarColor = color
		}
	}

	val currentNavigationBarColor: Int
		get() = if (enabled) {
			window!!.navigationBarColor
		} else {
			Color.WHITE
		}

	fun setNavigationBarColor(
		@ColorInt color: Int,
	) {
		if (!enabled) {
			return
		}
		// Same flag handling as setStatusBarColor, applied to the navigation bar.
		window!!.apply {
			clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
			addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			navigationBarColor = color
		}
	}

	/**
	 * 显示或隐藏系统状态栏和导航栏（同时作用于两者，而不是单独的隐藏了导航栏或状态栏）
	 */
	fun setSystemBarVisible(visible: Boolean) {
		if (!enabled) {
			return
		}
		// Acts on both bar types at once through the systemBars type mask.
		if (visible) {
			insetsController!!.show(WindowInsetsCompat.Type.systemBars())
		} else {
			insetsController!!.hide(WindowInsetsCompat.Type.systemBars())
			// While the bars stay hidden, a swipe from the screen edge shows them temporarily.
			insetsController!!.systemBarsBehavior =
				WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
		}
	}

	val isNotchScreen: Boolean
		/**
		 * 当前手机是否是刘海屏
		 */
		get() = if (!enabled) {
			false
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				// rootWindowInsets is null before attach, which gives false. A cutout with no
				// bounding rects also gives false.
				window!!.decorView.rootWindowInsets?.displayCutout?.let {
					it.boundingRects.size > 0
				} ?: false
			} else {
				false
			}
		}

	/**
	 * 设置导航栏分割线颜色
	 */
	fun setNavigationBarDividerColor(
		@ColorInt color: Int,
	) {
		// navigationBarDividerColor exists only from API 28, so on older devices this call does
		// nothing.
		if (enabled &&
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
		) {
			window!!.navigationBarDividerColor = color
		}
	}

	/**
	 * 设置状态栏是否显示
	 *
	 * @param visible True：显示，False：隐藏
	 */
	fun setStatusBarVisible(visible: Boolean) {
		if (!enabled) {
			return
		}
		if (visible) {
			insetsController!!.show(WindowInsetsCompat.Type.statusBars())
		} else {
			insetsController!!.hide(WindowInsetsCompat.Type.statusBars())
			insetsController!!.systemBarsBehavior =
				WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
		}
	}

	/**
	 * 设置导航栏是否显示
	 *
	 * @param visible True：显示，False：隐藏
	 */
	fun setNavigationBarVisible(visible: Boolean) {
		if (!enabled) {
			return
		}
		if (visible) {
			insetsController!!.show(WindowInsetsCompat.Type.navigationBars())
		} else {
			insetsController!!.hide(WindowInsetsCompat.Type.navigationBars())
			insetsController!!.systemBarsBehavior =
				WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
		}
	}

	/**
	 * 开始沉浸式模式（系统栏和页面背景融为一体的效果）
	 */
	fun startImmersiveMode(
		@ColorInt statusBarColor: Int = Color.TRANSPARENT,
		@ColorInt navigationBarColor: Int = Color.TRANSPARENT,
	) {
		if (!enabled) {
			return
		}
		// Turning off decor fitting lets content draw under both bars, which the transparent
		// default colors then make visible.
		WindowCompat.setDecorFitsSystemWindows(window!!, false)
		window!!.statusBarColor = statusBarColor
		window!!.navigationBarColor = navigationBarColor
	}

	/**
	 * 停止沉浸式模式
	 */
	fun stopImmersiveMode() {
		if (!enabled) {
			return
		}
		// Only the fitting is restored; bar colors set by startImmersiveMode stay as they are.
		WindowCompat.setDecorFitsSystemWindows(window!!, true)
	}

	/**
	 * 系统状态栏全面屏模式设置，如果想要沉浸式体验请使用[startImmersiveMode]方法
	 *
	 * @param value True: 全面屏模式（隐藏状态栏和导航栏） False: 正常模式
	 */
	fun setFullscreenMode(value: Boolean) {
		if (!enabled) {
			return
		}
		if (value) {
			// Content is laid out edge to edge, and then both bars are hidden through
			// setSystemBarVisible, which also turns on swipe-to-reveal.
			WindowCompat.setDecorFitsSystemWindows(window!!, false)
			setSystemBarVisible(visible = false)
		} else {
			WindowCompat.setDecorFitsSystemWindows(window!!, true)
			setSystemBarVisible(visible = true)
		}
	}

	/**
	 * 仅针对Android系统中的底部导航栏而言，当前底部导航栏文字颜色是否为暗色
	 */
	val isCurrentNavigationBarTextColorDark: Boolean
		get() = if (enabled) {
			// Returns true as a fallback when disabled; true here means dark icons.
			insetsController!!.isAppearanceLightNavigationBars
		} else {
			true
		}

	/**
	 * 仅针对Android系统中的状态栏而言，当前状态栏文字颜色是否为暗色
	 */
	val isCurrentStatusBarTextColorDark: Boolean
		get() = if (enabled) {
			insetsController!!.isAppearanceLightStatusBars
		} else {
			true
		}

	/**
	 * 设置状态栏文字的亮色或暗色( true：暗色，false：亮色)
	 */
	@Suppress("MemberVisibilityCanBePrivate")
	fun setStatusBarTextColorDark(value: Boolean) {
		if (!enabled) {
			return
		}
		// Writes straight through to the controller, where true requests dark icons.
		insetsController!!.isAppearanceLightStatusBars = value
	}

	/**
	 * 根据Color值自动识别实际的状态栏文字颜色
	 */
	@Suppress("MemberVisibilityCanBePrivate")
	fun setStatusBarTextColorAutoLightOrDark(@ColorInt value: Int) {
		if (!enabled) {
			return
		}
		// Color 0 is fully transparent, so dark icons are chosen for it. Otherwise luminance
		// decides: white (1.0) gives dark icons, while mid gray 0xFF808080 (about 0.22) and black
		// (0.0) give light icons.
		if (value == 0) {
			insetsController!!.isAppearanceLightStatusBars = true
		} else {
			val currentLuminance = ColorUtils.calculateLuminance(value)
			insetsController!!.isAppearanceLightStatusBars = currentLuminance >= 0.5
		}
	}

	/**
	 * 设置导航栏文字的亮色或暗色( true：暗色，false：亮色)
	 */
	@Suppress("MemberVisibilityCanBePrivate")
	fun setNavigationBarTextColorDark(value: Boolean) {
		if (!enabled) {
			return
		}
		// Writes straight through to the controller, where true requests dark navigation bar
		// icons.
		insetsController!!.isAppearanceLightNavigationBars = value
	}

	/**
	 * 根据Color值自动识别实际的导航栏文字颜色
	 */
	@Suppress("MemberVisibilityCanBePrivate")
	fun setNavigationBarTextColorAutoLightOrDark(@ColorInt value: Int) {
		if (!enabled) {
			return
		}
		// Same rule as the status bar version: transparent gives dark icons, and a luminance of
		// 0.5 or more gives dark icons.
		if (value == 0) {
			insetsController!!.isAppearanceLightNavigationBars = true
		} else {
			val currentLuminance = ColorUtils.calculateLuminance(value)
			insetsController!!.isAppearanceLightNavigationBars = currentLuminance >= 0.5
		}
	}
}
