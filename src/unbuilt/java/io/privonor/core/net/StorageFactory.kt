package io.privonor.core.net

import io.privonor.joshi.Joshi
import io.privonor.logger.JoeLogger
import io.privonor.logger.LogConfig
import io.privonor.storage.Storage

internal object StorageFactory : () -> Storage {
    override fun invoke(): Storage {
        // Uses the "privonor" prefix; the logger and Joshi come from lazy holders and throw if they
        // hold another type.
        return Storage(
            context = appContext,
            prefix = "privonor",
            config = LogConfig(
                logger = LoggerHolder.lazyInstance.value as JoeLogger,
                tag = LogTags.storageTag
            ),
            joshi = lazyServiceF.value as Joshi
        )
    }
}
