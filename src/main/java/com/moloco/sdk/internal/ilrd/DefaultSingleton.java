/*
 * Holds one shared DefaultSingleton in INSTANCE, created when the class initializes.
 */
package com.moloco.sdk.internal.ilrd;

public final class DefaultSingleton extends SingletonBase {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
