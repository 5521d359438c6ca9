/*
 * Interface with no methods; AdvertisingIdProvider implements it, so it serves as a type tag for
 * that provider.
 */
package com.moloco.sdk.internal.services;

public interface AdIdSource {
}
