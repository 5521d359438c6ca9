/*
 * Builds Ktor HTTP clients on the Android engine. Object initialization first checks that an
 * Android engine container can be created. It turns a creation failure into
 * ServiceConfigurationError and an empty result into IllegalStateException, then fixes the engine
 * factory. createClient applies the caller's configuration, builds an engine from it and closes
 * that engine when the client's job completes.
 */
package io.ktor.client

import io.ktor.client.engine.android.Android
import io.ktor.client.engine.android.AndroidEngineConfig
import io.ktor.client.engine.android.AndroidEngineContainer
import java.util.ServiceConfigurationError
import kotlinx.coroutines.Job

internal object HttpClientFactory {

    val engineFactory: Android

    init {
        val containers = try {
            arrayOf<HttpClientEngineContainer>(AndroidEngineContainer()).asList().iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
        // Fails when no engine container is available
        containers.asSequence().firstOrNull()
            ?: throw IllegalStateException("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html")
        engineFactory = Android
    }

    @JvmStatic
    fun createClient(
        block: HttpClientConfig<*>.() -> Unit,
    ): HttpClient {
        val config = HttpClientConfig<AndroidEngineConfig>()
        block(config)
        // The engine is created only after block has run, so any engine settings the caller made
        // in the config are applied.
        val engine = engineFactory.create(config.engineConfig)
        val client = HttpClient(engine, config)
        val parent = client.coroutineContext[Job]!!
        // Closing the engine on job completion means that closing the client, which ends its job,
        // also releases the engine.
        parent.invokeOnCompletion { engine.close() }
        return client
    }
}
