package com.tormelin.component.core.googleadid;

/**
 * The listener holder type of AdIdFetchTask.
 */
public abstract class PayLock {
}
