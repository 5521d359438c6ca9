/*
 * Abstract class with no members, holding no state; it cannot itself be instantiated.
 */
package com.applovin.impl.sdk;

public abstract class EmptyApiStub {
}
