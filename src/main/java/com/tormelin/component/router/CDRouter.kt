package com.tormelin.component.router

import android.app.Application
import com.tormelin.component.core.IComponentService
import com.tormelin.component.core.service.AnalyticsSaService
import com.tormelin.component.router.biz.ISensorsDataModuleService

/**
 * Finds the services that components register. A service is registered by naming its class on a
 * line of META-INF/services/<interface name> (as java.util.ServiceLoader reads them); a class may
 * be listed under several interfaces. Each class gets one instance (a Kotlin object's own), shared
 * by every list it is in.
 */
object CDRouter {
    private val lists = HashMap<Class<*>, List<Any>>()
    private val instances = HashMap<String, Any>()

    /** Starts every registered IComponentService. */
    fun init(application: Application) {
        invokeRouterServiceList(IComponentService::class.java).forEach { it.init(application) }
    }

    /** The registered services of the given type, in the order they are listed. */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> invokeRouterServiceList(type: Class<T>): List<T> = lists.getOrPut(type) {
        val loader = type.classLoader ?: CDRouter::class.java.classLoader!!
        val names = LinkedHashSet<String>()
        for (url in loader.getResources("META-INF/services/" + type.name)) {
            url.openStream().bufferedReader().useLines { lines ->
                lines.map { it.substringBefore('#').trim() }.filter { it.isNotEmpty() }.forEach { names += it }
            }
        }
        names.map { name ->
            instances.getOrPut(name) {
                val cls = Class.forName(name, true, loader)
                cls.declaredFields.firstOrNull { it.name == "INSTANCE" && it.type == cls }?.get(null)
                    ?: cls.getDeclaredConstructor().newInstance()
            }
        }
    } as List<T>

    /** The analytics service, or null while none is registered. */
    @get:JvmName("sensorsDataService")
    val sensorsDataService: ISensorsDataModuleService?
        get() = invokeRouterServiceList(ISensorsDataModuleService::class.java).firstOrNull()

    fun getSensorsDataService(): ISensorsDataModuleService? = sensorsDataService

    fun getAnalyticsSaService(): AnalyticsSaService? = sensorsDataService
}
