/*
 * Boolean flag that threads can block on until it turns true or a timeout passes.
 */
package com.adcolony.sdk;

public class ReadyFlag {
    public boolean ready;

    public boolean isReady() {
        return ready;
    }

    public synchronized void setReady(boolean ready) {
        this.ready = ready;
        if (ready) {
            this.notifyAll();
        }
    }

    public synchronized void waitUntilReady(long timeout) {
        if (ready) {
            return;
        }
        try {
            // A timeout of 0 waits with no limit, and an interrupt silently ends the wait.
            this.wait(timeout);
        } catch (InterruptedException e) {}
    }
}
