/*
 * Receives the string result of a script evaluation and either passes it to the handler for kind 0
 * or, for any other kind, logs it under the MraidWebView tag.
 */
package com.mbridge.msdk.config.component.wei;

import android.webkit.ValueCallback;

import logging.LogConfig;
import logging.LogHelper;

import io.bidmachine.iab.mraid.MraidWebView;

public final class JsEvaluationCallback implements ValueCallback {
  // Selects which handler receives the evaluated script result.
  public final int kind;

  public JsEvaluationCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onReceiveValue(Object data) {
    final int kind = this.kind;
    // The cast assumes a String result; a value of another type would throw ClassCastException.
    String value = (String) data;
    switch (kind) {
      case 0:
        WeiCpt.handleJsResult(value);
        return;
      default:
        LogConfig logConfig = MraidWebView.logConfig;
        LogHelper.log(
            "MraidWebView",
            "evaluate js complete: %s",
            value);
    }
  }
}
