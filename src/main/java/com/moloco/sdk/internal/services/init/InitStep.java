/*
 * Empty interface with no declared methods.
 */
package com.moloco.sdk.internal.services.init;

public interface InitStep {

}
