/*
 * Sets up Restring and Reword so that string lookups go through a CDStringRepository and inflated
 * views get reworded through a ViewPump interceptor, and layers CDResource wrappers over a Context
 * or Resources for drawable overrides. init must run first: it fills supportedLocales, builds the
 * repository, registers the ImageView transformer, sets the default locale, initializes Restring
 * and ViewPump, and only on success sets the ready flag. The string setter and all three wrap
 * methods check that flag. Drawable wrappers come from setLocaleDrawableFilePath and are stacked
 * on top of the Restring-wrapped context. The wrap methods swallow exceptions and fall back to the
 * unwrapped input or null.
 */
package com.tormelin.component.languageresource

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.view.View

import com.tormelin.component.languageresource.drawable.CDDrawableResource
import com.tormelin.component.languageresource.drawable.CDResource
import com.tormelin.component.languageresource.drawable.ImageViewDrawableTransformer
import com.tormelin.component.languageresource.str.CDStringRepository
import com.tormelin.component.languageresource.str.CDStringsLoader

import dev.b3nedikt.restring.Restring
import dev.b3nedikt.restring.RestringConfig
import dev.b3nedikt.reword.Reword
import dev.b3nedikt.reword.RewordInterceptor

import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.Locale

/**
 * 语言资源管理类,统一管理语言资源
 */
object CDLanguageResourceManager {

    /**
     * Set only at the end of a successful init, so any exception there leaves it false and the
     * wrap methods then return their input unchanged.
     */
    private var mLangResourceReady: Boolean = false
    /**
     * Kept so that ViewPump.init runs at most once, although both init and wrapActivityContext
     * call checkInitViewPump.
     */
    private var mViewPump: ViewPump? = null

    internal var supportedLocales: ArrayList<Locale> = ArrayList()

    private var mCDStringRepository: CDStringRepository? = null

    /**
     * Order matters here, because each entry wraps the result produced by the entry before it.
     */
    private val cdResourceList: ArrayList<CDResource> = ArrayList()

    fun init(
        context: Context,
        supportedLocales: ArrayList<Locale>,
        defLocale: Locale,
        asyncLoading: Boolean = true
    ) {
        // Any failure, including one from Restring.init, is caught and only marks the resources as
        // not ready.
        try {
            // The list is refilled in place, so the internal reference stays the same and a
            // repeated init replaces the previous locales.
            this.supportedLocales.apply {
                clear()
                addAll(supportedLocales)
            }

            mCDStringRepository = CDStringRepository(context)
            Reword.addViewTransformer(ImageViewDrawableTransformer)
            Restring.setLocale(defLocale)
            Restring.init(
                context,
                RestringConfig.Builder()
                    .loadAsync(asyncLoading)
                    .stringRepository(mCDStringRepository!!)
                    .stringsLoader(CDStringsLoader)
                    .build()
            )
            checkInitViewPump()
            mLangResourceReady = true
        } catch (ex: Exception) {
            mLangResourceReady = false
        }
    }

    private fun checkInitViewPump() {
        if (mViewPump == null) {
            mViewPump = ViewPump.builder().addInterceptor(RewordInterceptor).build()
            ViewPump.init(mViewPump)
        }
    }

    fun isLangResourceReady() = mLangResourceReady

    fun setLocaleStrings(supportedLocale: Locale, updateContent: Map<String, String>) {
        // Updates made before a successful init are silently dropped.
        if (mLangResourceReady) Restring.setStrings(supportedLocale, updateContent)
    }

    fun setLocaleDrawableFilePath(application: Application, vararg file: String) {
        // Each call replaces the whole list, so calling it with no paths just removes all drawable
        // overrides after clearing their caches.
        clearLocaleCDResource()

        if (file.isNotEmpty()) {
            file.forEach { filePath ->
                CDDrawableResource(
                    application.resources, filePath
                ).apply {
                    cdResourceList.add(this)
                }
            }
        }
    }

    fun clearLocaleCDResource() {
        // The caches are cleared before the references are dropped.
        cdResourceList.forEach { cdResource ->
            cdResource.clearCache()
        }
        cdResourceList.clear()
    }

    fun clearLocaleStrings(supportedLocale: Locale) {
        // Does nothing if init never created the repository, and does not check the ready flag.
        mCDStringRepository?.clear(supportedLocale)
    }

    /**
     * 配置Activity运行时的Language，确保此配置和更新Locale语言所用的Language保持一致
     * 一定要放到Activity onCreate之前配置，
     * 或者在调用 [Activity.recreate] 前配置，确保在Activity onCreate时配置完成
     * 强制配置后，直接调用[CDLanguageResourceManager.wrapActivityContext] 方法获取Context
     */
    fun setContextLocale(context: Context, locale: Locale): Context {
        var newContext = context
        try {
            // This also changes the process-wide default Locale, not only this context.
            Locale.setDefault(locale)
            val resources: Resources = context.resources

            val configuration: Configuration = resources.configuration
            val version = Build.VERSION.SDK_INT
            configuration.setLocale(locale)

            // On API 24 and above a new configuration context is returned; below that the original
            // context is returned, with its Resources updated in place.
            if (version >= Build.VERSION_CODES.N) {
                // 7.x +
                resources.updateConfiguration(configuration, resources.displayMetrics)
                newContext = context.createConfigurationContext(configuration)
            } else {
                // 6.x -
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        } catch (ex: Exception) {
        }

        // If anything throws, the original context comes back unchanged.
        return newContext
    }

    /**
     * 使用 Restring 和 CDResource 包装 Context（不包含 ViewPump），
     * 包装失败时返回原始 Context
     */
    fun wrapRestringContext(context: Context): Context {
        var newContext = context
        if (mLangResourceReady) {
            try {
                var wrappedContext: Context = Restring.wrapContext(context)
                // With paths A then B, the result is B wrapping A wrapping the Restring context.
                if (cdResourceList.size > 0) {
                    cdResourceList.forEach {
                        wrappedContext = it.wrapBaseContext(wrappedContext)
                    }
                }
                newContext = wrappedContext
            } catch (ex: Exception) {
            }
        }

        return newContext
    }

    /**
     * Returns null when not ready or on failure, so callers must fall back to their own Resources.
     */
    fun wrapActivityResources(context: Context): Resources? {
        if (mLangResourceReady) {
            try {
                var resources = Restring.wrapContext(context).resources
                if (cdResourceList.size > 0) {
                    cdResourceList.forEach {
                        resources = it.wrapResource(resources)
                    }
                }

                return resources
            } catch (ex: Exception) {
            }
        }

        return null
    }

    fun wrapActivityContext(context: Context): Context {
        var newContext = context

        if (mLangResourceReady) {
            try {
                checkInitViewPump()

                // Wrapping order is Restring, then ViewPump, then the CDResource wrappers
                // outermost.
                var wrappedContext: Context = Restring.wrapContext(context)
                wrappedContext = ViewPumpContextWrapper.wrap(wrappedContext)

                if (cdResourceList.size > 0) {
                    cdResourceList.forEach {
                        wrappedContext = it.wrapBaseContext(wrappedContext)
                    }
                }
                newContext = wrappedContext
            } catch (ex: Exception) {
            }
        }

        return newContext
    }

    /**
     * 更新View中文本内容语言
     */
    fun updateViewStrings(view: View) {
        // Runs even when init has not succeeded.
        Reword.reword(view)
    }
}
