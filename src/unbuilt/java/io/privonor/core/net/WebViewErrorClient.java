/*
 * Handles navigation, load errors and the loss of the renderer for a WebView driven by a
 * TaskManager. The request-based error callbacks both feed into the four-argument onReceivedError.
 * That method either recovers or reports the failure through TaskManager.handleError. Recovery
 * means opening market links through the owner, following an intent URL's browser fallback, or
 * retrying blocked cleartext http as https. shouldOverrideUrlLoading routes loads to
 * owner.loadUrl, and the recovery paths reuse it. Each callback first records itself with
 * TaskManager.logEvent, and exceptions inside the handling bodies are logged rather than thrown.
 */
package io.privonor.core.net;

import android.net.Uri;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.common.internal.Objects;

import io.privonor.sdk.internal.PlaytimeHelper;

public final class WebViewErrorClient extends WebViewClient {

  public final TaskManager owner;
  public final WebView webView;

  public WebViewErrorClient(final TaskManager owner, final WebView webView) {
    this.owner = owner;
    this.webView = webView;
  }

  @Override
  public void onReceivedHttpError(
      WebView view, WebResourceRequest request, WebResourceResponse response) {

    // HTTP status codes such as 404 never equal the negative WebViewClient ERROR_ constants, so
    // HTTP errors always take the final handleError branch.
    onReceivedError(view, response.getStatusCode(), response.getReasonPhrase(), request.getUrl().toString());
  }

  @Override
  public void onReceivedError(
          WebView view,
          WebResourceRequest request,
          WebResourceError error) {
    onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String url) {
    TaskManager.logEvent(owner, "onReceivedError", view, url, new Object[]{description, errorCode});
    try {
      Uri uri = Uri.parse(url);
      String scheme = uri.getScheme();

      // An unsupported market scheme is handed to owner.loadUrl rather than reported.
      if (errorCode == ERROR_UNSUPPORTED_SCHEME && "market".equals(scheme)) {
        owner.loadUrl(url);
      } else if (errorCode == ERROR_UNSUPPORTED_SCHEME && "intent".equals(scheme)) {
        // getFragment returns null for an intent URL without a fragment; the split then throws,
        // and the catch below only logs it.
        String fragment = uri.getFragment();
        String[] parts = fragment.split(";");
        for (String part : parts) {
          if (part.startsWith("S.browser_fallback_url=")) {
            // 23 is the length of "S.browser_fallback_url=", so "S.browser_fallback_url=X" yields
            // X. shouldOverrideUrlLoading returns true except in owner states 2 and 3 without
            // reloadEnabled, so view.loadUrl runs only in those states; otherwise the owner loads
            // the fallback.
            String fallbackUrl = part.substring(23);
            if (!shouldOverrideUrlLoading(view, fallbackUrl)) {
              view.loadUrl(fallbackUrl);
            }
            return;
          }
        }
        // An intent URL with no fallback part is reported under the original error code.
        TaskManager.handleError(owner, errorCode, url);
      } else if (errorCode == ERROR_UNKNOWN && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && "http".equals(scheme)) {
        // On API 28 and later, an ERROR_UNKNOWN for plain http is checked against the network
        // security policy. When cleartext traffic to that host is blocked, the URL is retried with
        // only its scheme changed to https.
        NetworkSecurityPolicy policy = NetworkSecurityPolicy.getInstance();
        boolean cleartextAllowed = policy.isCleartextTrafficPermitted(uri.getHost());
        if (!cleartextAllowed) {
          Uri.Builder builder = uri.buildUpon();
          builder = builder.scheme("https");
          String fixedUrl = builder.toString();
          Logger.log("d", "TLL2", "Replaced http with https link due to cleartext traffic; now: " + fixedUrl, null);
          if (!shouldOverrideUrlLoading(view, fixedUrl)) {
            view.loadUrl(fixedUrl);
          }
        } else {
          TaskManager.handleError(owner, errorCode, url);
        }
      } else {
        TaskManager.handleError(owner, errorCode, url);
      }
    } catch (Exception e) {
      Logger.log("w", "Pokemon", null, e);
    }
  }



  @Override
  public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    TaskManager.logEvent(owner, "onRenderProcessGone", view, view.getUrl(),
        new Object[]{detail.didCrash(), detail.rendererPriorityAtExit()});
    try {
      // The report records the owner's retries, redirects, action log and state, along with the
      // queue of the shared TrackingLinkLoader executor.
      final ErrorReport errorReport = new ErrorReport("webview");
      errorReport.message = "WebView crash because render process is gone";
      final String propertyRendererPriority = "RendererPriority";
      errorReport.extras.put(propertyRendererPriority, detail.rendererPriorityAtExit());
      final String propertyDidCrash = "DidCrash";
      errorReport.extras.put(propertyDidCrash, detail.didCrash());
      final String propertyWebViewNull = "WebViewIsNull";
      errorReport.extras.put(propertyWebViewNull, this.owner.webViewRef.get() == null);
      final String propertyWebViewEquals = "WebViewInstancesEqual";
      errorReport.extras.put(propertyWebViewEquals, Objects.equal(this.webView, view));
      final String propertyChromeVersion = "ChromeVersion";
      errorReport.extras.put(propertyChromeVersion, PlaytimeHelper.getChromeVersion(view.getContext()));
      final String propertyComponent = "Component";
      errorReport.extras.put(propertyComponent, "TLL");
      final String propertyType = "Type";
      errorReport.extras.put(propertyType, OrdinalUtils.decrementIndex(this.owner.state));
      final String propertyRetries = "Retries";
      errorReport.extras.put(propertyRetries, this.owner.retries.get());
      final String propertyActionLog = "ActionLog";
      errorReport.extras.put(propertyActionLog, this.owner.actionLog.toString());
      final String propertyRedirects = "Redirects";
      errorReport.extras.put(propertyRedirects, this.owner.redirects.get());
      final String propertyQueue = "Queue";
      errorReport.extras.put(propertyQueue, TrackingLinkLoader.executor.getQueue().toString());
      errorReport.send();

      // One code is used for a renderer crash and another for a renderer that ended without
      // crashing.
      int errorCode = detail.didCrash() ? 181472784 : 181472785;
      TaskManager.handleError(this.owner, errorCode, view.getUrl());
      // After reporting, the owner is stopped, reset and marked inactive.
      this.owner.stop();
      this.owner.reset();
      this.owner.active = false;
      // Returning true tells the WebView that the app handled the lost renderer; the false
      // returned from the catch lets the system terminate the app, as Android defines for this
      // callback.
      return true;
    } catch (Exception e) {
      Logger.log("w", "Pokemon", null, e);
      return false;
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    return shouldOverrideUrlLoading(view, request.getUrl().toString());
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    TaskManager.logEvent(owner, "shouldOverrideUrlLoading", view, url, new Object[0]);
    try {
      // In states 2 and 3, unless reloadEnabled is set, returning false lets the WebView load the
      // URL itself instead of going through the owner.
      if (
              ((owner.state == 2) || (owner.state == 3))  && !owner.reloadEnabled) {
        return false;
      }
      Uri uri = Uri.parse(url);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && "http".equals(uri.getScheme())) {
        NetworkSecurityPolicy policy = NetworkSecurityPolicy.getInstance();
        boolean cleartextAllowed = policy.isCleartextTrafficPermitted(uri.getHost());
        if (!cleartextAllowed) {
          Uri.Builder builder = uri.buildUpon();
          builder = builder.scheme("https");
          url = builder.toString();
          Logger.log("d", "TLL2", "Replaced http with https link due to cleartext traffic; now: " + url, null);
        }
      }
      owner.loadUrl(url);
    } catch (Exception e) {
      Logger.log("w", "Pokemon", null, e);
    }
    // Returning true, even after a caught exception, stops the WebView from loading the URL
    // itself, leaving the loading to the owner.
    return true;
  }
}
