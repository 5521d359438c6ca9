/*
 * Holds one shared AltSingleton in INSTANCE, created when the class initializes.
 */
package com.moloco.sdk.internal.ilrd;

public final class AltSingleton extends SingletonBase {
    public static final AltSingleton INSTANCE = new AltSingleton();
}
