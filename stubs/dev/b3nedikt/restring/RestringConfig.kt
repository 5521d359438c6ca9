// Stand-in for the Restring library (dev.b3nedikt.restring), which the package registry does not
// serve: the configuration that Restring.init takes.
package dev.b3nedikt.restring

class RestringConfig private constructor(
    val stringRepository: StringRepository,
    val stringsLoader: Restring.StringsLoader?,
    val loadAsync: Boolean,
) {
    class Builder {
        private var stringRepository: StringRepository? = null
        private var stringsLoader: Restring.StringsLoader? = null
        private var loadAsync = true

        fun stringRepository(stringRepository: StringRepository) = apply { this.stringRepository = stringRepository }

        fun stringsLoader(stringsLoader: Restring.StringsLoader) = apply { this.stringsLoader = stringsLoader }

        fun loadAsync(loadAsync: Boolean) = apply { this.loadAsync = loadAsync }

        fun build() = RestringConfig(checkNotNull(stringRepository) { "no string repository" }, stringsLoader, loadAsync)
    }
}
