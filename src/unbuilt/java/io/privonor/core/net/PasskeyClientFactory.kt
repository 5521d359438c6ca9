package io.privonor.core.net

import android.content.Context
import io.privonor.executor.JoExecutorScope
import io.privonor.johttp.JoHttp
import io.privonor.logger.JoeLogger
import io.privonor.passkey.PasskeyClient

/**
 * `PasskeyClientFactory` is a factory class that implements the Lambda `Function0`.
 */
object PasskeyClientFactory : Function0<PasskeyClient?> {
    
    /**
     * Overriding the invoke function of Function0 to create the passkey client.
     */
    override fun invoke(): PasskeyClient? {
    
        // Each call runs create again. The services are cast without a check, so a service
        // registered with the wrong type throws ClassCastException here.
        return PasskeyClient.create(
            ServiceLocator.appContext,
            Executors.scopeLazy.value as JoExecutorScope,
            ServiceLocator.lazyServiceJ.value as JoHttp,
            LoggerHolder.lazyInstance.value as JoeLogger
        )
    }
}
