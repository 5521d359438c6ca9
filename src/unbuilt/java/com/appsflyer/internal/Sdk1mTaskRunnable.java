/*
 * Runnable that, when run, passes the stored sdk object to one of three static methods of its
 * class, picked by taskType; any value other than 0 or 1 selects the last.
 */
package com.appsflyer.internal;

public final class Sdk1mTaskRunnable implements Runnable {

    public final int taskType;
    public final AFj1mSDK sdk;

    public Sdk1mTaskRunnable(AFj1mSDK sdk, int taskType) {
        this.taskType = taskType;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                AFj1mSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sdk);
                break;
            case 1:
                AFj1mSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sdk);
                break;
            default:
                AFj1mSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sdk);
        }

    }
}
