package io.privonor.core.net

import io.privonor.sdk.PlaytimeOptions

/**
 * Submits [params] together with the params set on [PlaytimeOptions] through
 * the service, passing [callback] along.
 */
class OptionsSubmitTask(
    private val callback: CampaignListenerHolder,
    private val options: PlaytimeOptions,
    private val params: List<ModelWrapper>
) : () -> Unit {

    override fun invoke() {
        // The service is looked up each time this runs, not when the task is built.
        ServiceLocator.service().submitOptions(
            params,
            options.params,
            callback
        )
    }
}
