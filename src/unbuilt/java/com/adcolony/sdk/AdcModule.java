/*
 * Contract for a module exposing two ids, an active flag, JSON configuration, and start and stop
 * callbacks.
 */
package com.adcolony.sdk;

public interface AdcModule {
    boolean isActive();

    int getAdcModuleId();

    int getModuleId();

    void setConfig(JsonWrapper moduleData);

    void onStart();

    void onStop();
}
