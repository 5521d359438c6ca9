/*
 * Empty abstract base extended by the service state classes here.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public abstract class ServiceBase {
}
