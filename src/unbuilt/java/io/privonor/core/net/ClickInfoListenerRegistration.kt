/*
 * On invoke, adds the held listener to SharedSetRegistry.registry.
 */
package io.privonor.core.net

class ClickInfoListenerRegistration(
    private val listener: ApplicationClickRegistrar
) : Function0<Unit> {

    override fun invoke() {
        SharedSetRegistry.registry.add(listener)
    }
}
