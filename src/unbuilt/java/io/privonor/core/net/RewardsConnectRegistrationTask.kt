package io.privonor.core.net

import android.app.Activity
import io.privonor.executor.JoExecutorScope
import io.privonor.sdk.connect.RewardsConnectRegistrationListener

internal class RewardsConnectRegistrationTask(
    private val activity: Activity,
    private val listener: RewardsConnectRegistrationListener,
) : () -> Unit {
    override fun invoke() {
        // The action starts with silent false and is handed to the cpu scope instead of
        // running here.
        val registrationAction = RewardsConnectRegistrationAction(
            manager = ServiceLocator.lazyServiceR.value as CatalogLauncher,
            activity = activity,
            silent = false,
            listener = listener
        )

        (Executors2.scopeLazy.value as JoExecutorScope).cpu(registrationAction)
    }
}
