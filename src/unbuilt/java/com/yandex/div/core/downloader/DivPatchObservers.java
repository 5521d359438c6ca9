/*
 * Offers a static hook for attaching a persistent data observer, and the hook does nothing with
 * the observer it receives.
 */
package com.yandex.div.core.downloader;

public abstract class DivPatchObservers {
    public static void attachObserver(PersistentDivDataObserver observer) {
    }
}
