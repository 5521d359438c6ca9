/*
 * Runnable that defers one of four SdkInitializer static calls on a stored initializer, picked by
 * kind: 0 calls computeLayoutInfo, 1 getRawData, 2 areAnimatorsEnabled, and any other value
 * showInputMethodPicker.
 */
package com.applovin.impl.sdk;

public final class SdkInitListenerTask implements Runnable {
    public final int kind;
    public final SdkInitializer initializer;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SdkInitializer.computeLayoutInfo(this.initializer);
                break;
            case 1:
                SdkInitializer.getRawData(this.initializer);
                break;
            case 2:
                SdkInitializer.areAnimatorsEnabled(this.initializer);
                break;
            default:
                SdkInitializer.showInputMethodPicker(this.initializer);
                break;
        }
    }

    /**
     * Kind comes first here, unlike the sibling tasks, which take it last.
     */
    public SdkInitListenerTask(int i, SdkInitializer sdkInitializer) {
        this.kind = i;
        this.initializer = sdkInitializer;
    }
}
