/*
 * Empty abstract base class that AltSingleton and DefaultSingleton both extend.
 */
package com.moloco.sdk.internal.ilrd;

public abstract class SingletonBase {
}
