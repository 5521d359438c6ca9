/*
 * Empty interface that declares no methods, so implementing it adds no behavior.
 */
package com.moloco.sdk.acm;

public interface EventRecord {
}
