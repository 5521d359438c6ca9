package io.privonor.core.net

/**
 * The `RewardsConnectStateFactory` class is designed to return an `EmptyMarker` instance
 * based on the state provided by the `ServiceLocator`.
 *
 * This class implements the `Function0` interface, which means it has a `invoke()` method
 * that returns an `EmptyMarker` object.
 */
object RewardsConnectStateFactory : () -> EmptyMarker {
    override fun invoke(): EmptyMarker {
        // Nothing is created here. The unchecked cast throws if lazyServiceQ does not hold an
        // EmptyMarker.
        return ServiceLocator.lazyServiceQ.value as EmptyMarker
    }
}
