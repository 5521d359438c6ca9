/*
 * Receives an AdController's ready signal and its ControllerEvent notifications, each call passing
 * the controller itself.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.model.ControllerEvent;

public interface ControllerListener {

    void onReady(AdController controller);

    void onEvent(AdController controller, ControllerEvent event);

}
