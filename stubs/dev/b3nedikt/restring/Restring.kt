// Stand-in for the Restring library (dev.b3nedikt.restring), which the package registry does not
// serve: the members the app calls, written from those calls. Strings set here replace the app's
// string resources in contexts from wrapContext, looked up by resource entry name for the current
// locale.
package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import java.util.Locale

enum class PluralKeyword { ZERO, ONE, TWO, FEW, MANY, OTHER }

object Restring {

    /**
     * Source of the strings that are put into the repository by [init].
     */
    interface StringsLoader {
        val locales: List<Locale>

        fun getStrings(locale: Locale): Map<String, CharSequence>

        fun getQuantityStrings(locale: Locale): Map<String, Map<PluralKeyword, CharSequence>>

        fun getStringArrays(locale: Locale): Map<String, Array<CharSequence>>
    }

    var locale: Locale = Locale.getDefault()
        private set

    private var repository: StringRepository? = null

    fun init(context: Context, config: RestringConfig) {
        val repository = config.stringRepository
        this.repository = repository
        val loader = config.stringsLoader ?: return
        val load = Runnable {
            for (locale in loader.locales) {
                loader.getStrings(locale).forEach { (key, value) -> repository.setString(locale, key, value) }
                loader.getQuantityStrings(locale).takeIf { it.isNotEmpty() }
                    ?.let { repository.setQuantityStrings(locale, it) }
                loader.getStringArrays(locale).takeIf { it.isNotEmpty() }
                    ?.let { repository.setStringArrays(locale, it) }
            }
        }
        if (config.loadAsync) Thread(load, "Restring-loader").start() else load.run()
    }

    @JvmName("changeLocale")
    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    fun setStrings(locale: Locale, strings: Map<String, CharSequence>) {
        checkNotNull(repository) { "Restring.init was not called" }.setStrings(locale, strings)
    }

    fun wrapContext(base: Context): Context {
        val repository = checkNotNull(repository) { "Restring.init was not called" }
        return object : ContextWrapper(base) {
            private val wrapped by lazy { RestringResources(base.resources, repository) }

            override fun getResources(): Resources = wrapped
        }
    }

    private class RestringResources(private val base: Resources, private val repository: StringRepository) :
        Resources(base.assets, base.displayMetrics, base.configuration) {

        private fun entryName(id: Int): String? = runCatching { base.getResourceEntryName(id) }.getOrNull()

        private fun stored(id: Int): CharSequence? = entryName(id)?.let { repository.getString(locale, it) }

        override fun getText(id: Int): CharSequence = stored(id) ?: base.getText(id)

        override fun getText(id: Int, def: CharSequence?): CharSequence? = stored(id) ?: base.getText(id, def)

        override fun getTextArray(id: Int): Array<CharSequence> =
            entryName(id)?.let { repository.getStringArray(locale, it) } ?: base.getTextArray(id)

        override fun getStringArray(id: Int): Array<String> = getTextArray(id).map { it.toString() }.toTypedArray()
    }
}
