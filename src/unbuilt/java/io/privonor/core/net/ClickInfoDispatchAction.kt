/*
 * Calls every listener registered in SharedSetRegistry with the held click info, in the registry's
 * iteration order.
 */
package io.privonor.core.net

class ClickInfoDispatchAction(private val clickInfo: ClickInfo2) : Function0<Unit> {

    override fun invoke() {
        SharedSetRegistry.registry.forEach { action ->
            action.invoke(clickInfo)
        }
    }
}
