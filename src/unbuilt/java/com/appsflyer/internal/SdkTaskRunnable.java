/*
 * Runnable that, when run, passes the stored sdk and inner runnable to one of four static methods
 * of the sdk class, selected by taskType. All fields are final and set in the constructor, so an
 * instance does the same dispatch on every run; any taskType outside 0 to 2 takes the default
 * branch.
 */
package com.appsflyer.internal;

public final class SdkTaskRunnable implements Runnable {
    public final int taskType;
    public final AFj1sSDK sdk;
    public final Runnable runnable;


    public SdkTaskRunnable(AFj1sSDK sdk, Runnable runnable, int taskType) {
        this.taskType = taskType;
        this.sdk = sdk;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                AFj1sSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sdk, runnable);
                break;
            case 1:
                AFj1sSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sdk, runnable);
                break;
            case 2:
                AFj1sSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sdk, runnable);
                break;
            default:
                AFj1sSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(sdk, runnable);
        }

    }
}
