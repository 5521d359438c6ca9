package com.tormelin.component.languageresource

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.tormelin.component.languageresource.str.CDStringRepository
import com.tormelin.novel.reader4.R
import dev.b3nedikt.restring.PluralKeyword
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CDLanguageResourceManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun wrappedContextServesLoadedStringsAndFollowsRedirects() {
        CDLanguageResourceManager.init(context, arrayListOf(Locale.ENGLISH), Locale.ENGLISH, false)
        CDLanguageResourceManager.setLocaleStrings(
            Locale.ENGLISH, mapOf("app_name" to "@string/reader_title", "reader_title" to "Novel Reader")
        )

        val wrapped = CDLanguageResourceManager.wrapRestringContext(context)

        assertEquals("Novel Reader", wrapped.getString(R.string.app_name))
        assertEquals("Reader", context.getString(R.string.app_name))
    }

    @Test
    fun inflatedViewsShowLoadedStringsAndTakeNewOnes() {
        CDLanguageResourceManager.init(context, arrayListOf(Locale.ENGLISH), Locale.ENGLISH, false)
        CDLanguageResourceManager.setLocaleStrings(Locale.ENGLISH, mapOf("cdc_cs_take_photo" to "Camera"))

        val root = LayoutInflater.from(CDLanguageResourceManager.wrapActivityContext(context))
            .inflate(R.layout.cdc_cs_choose_picture_dialog, null)
        val camera = root.requireViewById<TextView>(R.id.chooseAvatarFromCameraView)
        assertEquals("Camera", camera.text.toString())

        CDLanguageResourceManager.setLocaleStrings(Locale.ENGLISH, mapOf("cdc_cs_take_photo" to "Take a photo"))
        CDLanguageResourceManager.updateViewStrings(root)
        assertEquals("Take a photo", camera.text.toString())
    }

    @Test
    fun drawableFilesOfALocaleReplaceTheAppsDrawables() {
        CDLanguageResourceManager.init(context, arrayListOf(Locale.ENGLISH), Locale.ENGLISH, false)
        val dir = File(context.cacheDir, "lang-drawables").apply { mkdirs() }
        File(dir, "launch_background.png").outputStream().use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        CDLanguageResourceManager.setLocaleDrawableFilePath(context, dir.path)

        val resources = CDLanguageResourceManager.wrapActivityResources(context)!!

        assertTrue(resources.getDrawable(R.drawable.launch_background, null) is BitmapDrawable)
        assertFalse(resources.getDrawable(R.drawable.cdc_widget_simple_progress_dialog_bg, null) is BitmapDrawable)
        CDLanguageResourceManager.setLocaleDrawableFilePath(context)
    }

    @Test
    fun storingOneArrayOrPluralKeepsTheLocalesOthers() {
        val repository = CDStringRepository(context)
        repository.setStringArray(Locale.ENGLISH, "genres", arrayOf("Fantasy"))
        repository.setStringArray(Locale.ENGLISH, "sorts", arrayOf("Newest"))
        repository.setQuantityString(Locale.ENGLISH, "chapters", mapOf(PluralKeyword.ONE to "%d chapter"))
        repository.setQuantityString(Locale.ENGLISH, "books", mapOf(PluralKeyword.ONE to "%d book"))

        assertArrayEquals(arrayOf<CharSequence>("Fantasy"), repository.getStringArray(Locale.ENGLISH, "genres"))
        assertEquals("%d chapter", repository.getQuantityString(Locale.ENGLISH, "chapters")?.get(PluralKeyword.ONE))
    }
}
