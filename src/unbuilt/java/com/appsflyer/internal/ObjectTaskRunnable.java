/*
 * Runnable that runs one of three calls on a stored object, chosen by taskType at run time. The
 * object is cast to the type that branch expects, so an object of the wrong type throws
 * ClassCastException only when run.
 */
package com.appsflyer.internal;

public final class ObjectTaskRunnable implements Runnable {

    public final int taskType;
    public final Object target;


    public ObjectTaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                AFb1kSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFb1kSDK) target);
                break;
            case 1:
                AFa1ySDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((AFd1zSDK) target);
                break;
            // Every taskType other than 0 and 1 lands here.
            default:
                AFd1lSDK target = (AFd1lSDK) this.target;
                target.getRevenue();
        }

    }
}
