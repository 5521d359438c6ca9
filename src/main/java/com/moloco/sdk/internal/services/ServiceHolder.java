/*
 * Final class with no fields or methods, so all its instances carry no state.
 */
package com.moloco.sdk.internal.services;

public final class ServiceHolder {
}
