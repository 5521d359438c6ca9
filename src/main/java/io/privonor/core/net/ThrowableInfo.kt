/*
 * Turns a Throwable into a JSON object holding its simple class name, message, stack-trace chain
 * and package name. The constructor splits the class name and stores the parts; toJson only
 * assembles them.
 */
package io.privonor.core.net

import org.json.JSONException
import org.json.JSONObject

internal class ThrowableInfo(exception: Throwable): JsonSerializable {

    private val module: String
    private val type: String
    private val message: String?
    private val stackTrace: StackTraceChain

    init {
        val fullName = exception.javaClass.name
        // Splits the fully qualified class name on dots; e.g. "java.io.IOException" gives type
        // "IOException" and module "java.io", while a class with no package gives an empty module.
        val parts = fullName.split(Regex("\\.")).dropLastWhile { it.isEmpty() }
        val realParts:Array<String> = parts.toTypedArray()
        val type = realParts[realParts.size - 1]
        val module = StringBuilder()
        for (i in 0 until realParts.size - 1) {
            if (i > 0) {
                module.append('.')
            }
            module.append(realParts[i])
        }
        this.module = module.toString()
        this.type = type
        this.message = exception.message
        this.stackTrace = StackTraceChain(exception)
    }

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        // org.json drops a key put with a null value, so an exception without a message yields no
        // "value" entry.
        val result = JSONObject()
            .put("type", type)
            .put("value", message)
            .put("stacktrace", stackTrace.toJson())
        // An empty module is left out rather than written as an empty string.
        if (module.isNotEmpty()) {
            result.put("module", module)
        }
        return result
    }
}
