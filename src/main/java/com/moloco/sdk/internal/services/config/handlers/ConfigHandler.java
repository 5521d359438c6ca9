/*
 * Final class with no fields or methods, so instances hold no state.
 */
package com.moloco.sdk.internal.services.config.handlers;

public final class ConfigHandler {

}
