/*
 * Focus listener whose mode, fixed at construction, picks how focus changes are reported. Gaining
 * focus always sends invokeViewFocused with the request's view id over the controller's channel.
 * Losing focus only acts in mode 0, where it passes the same view id to the controller's
 * text-input object. In any other mode, losing focus does nothing beyond the getClass call, which
 * throws only if the controller is null.
 */
package io.flutter.plugin.platform;

import android.view.View;

import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel;

public final class Wwwwwwwwwwwwwwwwwwww implements View.OnFocusChangeListener {

  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final Wwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final PlatformViewsChannel.PlatformViewCreationRequest Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  
  public Wwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwww_2 controller,
                              PlatformViewsChannel.PlatformViewCreationRequest request,
                              int mode) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = controller;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = request;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // Mode 0 is the only case that reacts to losing focus; every other value falls to the default
    // branch.
    switch (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
      case 0:
        {
          Wwwwwwwwwwwww_2 controller = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          PlatformViewsChannel.PlatformViewCreationRequest req = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          if (hasFocus) {
            controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.invokeViewFocused(req.viewId);
          } else {
            io.flutter.plugin.editing.Wwwwwwwwwwwwwwwwwwwwwww textInput = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            // The text-input object may be absent, and in that case losing focus is silently
            // ignored.
            if (textInput != null) {
              textInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(req.viewId);
            }
          }
          return;
        }
      default:
        {
          Wwwwwwwwwwwww_2 controller = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          if (hasFocus) {
            controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.invokeViewFocused(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.viewId);
          } else {
            controller.getClass();
          }
          return;
        }
    }
  }
}
