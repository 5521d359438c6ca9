package io.privonor.core.net

/**
 * `RewardsConnectHelperFactory` is a factory class that implements the Lambda `Function0`.
 */
object RewardsConnectHelperFactory : Function0<CatalogLauncher> {
    
    /**
     * Overriding the invoke function of Function0 to create the Rewards Connect Helper Object.
     */
    override fun invoke(): CatalogLauncher = CatalogLauncher()
}
