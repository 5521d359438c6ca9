/*
 * Drives the offerwall WebView of a PrivonorActivity and writes its results back into that
 * activity's fields and preferences. Requests for the offerwall bundle are answered from files
 * under the app's files/privonor/ow directory, and other requests may come from the activity's
 * cache. Page events set the catalogOpened and hasError flags: a main-frame timeout or connect
 * error loads a local error page and sets hasError, and onPageStarted clears it on the next real
 * navigation. Only a page that finishes with no error shows the content views and sends the
 * one-time "catalog opened" event. A crashed or killed renderer is replaced by a new WebView in
 * the same parent, set up again through the activity.
 */
package io.privonor.core.net;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import io.privonor.sdk.Playtime;
import io.privonor.sdk.internal.PrivonorActivity;
import io.privonor.sdk.internal.PlaytimeHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLConnection;

public final class PrivonorWebViewClient extends WebViewClient {
    public final PrivonorActivity activity;
    public final Context context;
    /**
     * Set after the first successful page finish, so the "opened" event and listener call happen
     * at most once per client instance.
     */
    public boolean catalogOpened = false;
    /**
     * Stays true while the local error page is shown, so its own onPageFinished does not reveal
     * the offerwall.
     */
    public boolean hasError = false;

    public PrivonorWebViewClient(PrivonorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Every URL given to this overload goes to an external ACTION_VIEW handler, and returning true
     * stops the WebView from loading it. A missing handler or a bad URI is swallowed, so the tap
     * does nothing.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (PrivonorActivity.isBundleRequest(url)) {
            // Serve offerwall bundle files from the app's local storage
            Context viewContext = webView.getContext();
            if (!PrivonorActivity.isBundleRequest(url)) {
                return null;
            }
            WebResourceResponse response = null;
            try {
                String path = new URI(url).getPath();
                // Makes sure the path has a leading slash before it is joined to the directory, so
                // "app.js" becomes "/app.js".
                String relativePath = !path.startsWith("/") ? "/".concat(path) : path;
                String bundleDir = viewContext.getFilesDir().getAbsolutePath() + "/privonor/ow";
                File file = new File(bundleDir + relativePath);
                // Canonical paths resolve ".." segments, so a path that leaves files/privonor/ow
                // fails the prefix check and gets a 404. The trailing separator stops a sibling
                // such as "ow2" from matching.
                String basePath = new File(bundleDir).getCanonicalPath() + File.separator;
                if (!file.getCanonicalPath().startsWith(basePath) || !file.exists()) {
                    return PrivonorActivity.createResponse("text/plain", 404, "Not Found",
                            PrivonorActivity.responseHeaders, PrivonorActivity.emptyStream);
                }
                String guessedType = URLConnection.guessContentTypeFromName(file.getName());
                // Files ending in ".js" are always served as text/javascript, whatever type was
                // guessed from the name.
                String mimeType = file.toString().endsWith(".js") ? "text/javascript" : guessedType;
                // The open stream goes into the response for the WebView to read; it is not closed
                // here.
                FileInputStream stream = new FileInputStream(file);
                return PrivonorActivity.createResponse(mimeType, 200, "OK", PrivonorActivity.responseHeaders, stream);
            } catch (IOException e) {
                Logger.error("PrivonorActivity", "handleBundleRequest: io exception.", e);
                response = PrivonorActivity.createResponse("text/plain", 500, "Internal Error",
                        PrivonorActivity.responseHeaders, PrivonorActivity.emptyStream);
            } catch (Exception e) {
                Logger.error("PrivonorActivity", "handleBundleRequest: exception.", e);
            }
            return response;
        }
        else if (activity.interceptRequests) {
            return PrivonorActivity.interceptCachedRequest(url);
        }
        return null;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // A new navigation other than the local error page clears the error state.
        if (url != null && !url.equals("about:blank") && !url.startsWith("data:")) {
            hasError = false;
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String description) {
        if (hasError) {
            return;
        }

        if (!catalogOpened) {
            Logger.message("Catalog opened.");
            // Stores true under "aho" in the activity preferences the first time the catalog
            // loads.
            activity.preferences.put("aho", Boolean.TRUE);

            // The analytics event and the callback are only sent when a catalog listener is
            // registered, but catalogOpened is set in either case.
            if (Playtime.getCatalogListener() != null) {
                AnalyticsEvent analyticsEvent =
                        new AnalyticsEvent("offerwall_show_successful", EventOrigin.PUBLISHER);
                activity.eventManager.sendEvent(context, analyticsEvent);

                Playtime.getCatalogListener().onCatalogOpened("offerwall");
            }

            catalogOpened = true;
        }

        if (activity.containerView != null) {
            activity.containerView.setVisibility(View.VISIBLE);
        }
        if (activity.webView != null) {
            activity.webView.setVisibility(View.VISIBLE);
        }
        if (activity.loadingView != null) {
            activity.loadingView.setVisibility(View.GONE);
        }

        hasError = false;
        // Sets a global flag in the page so its scripts can tell that loading is done.
        activity.runJavascript("window.isPrivonorReady = true;");
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request,
                                WebResourceError error) {
        // Only main-frame timeout or connect failures swap in the error page; failed subresources
        // and other error codes leave the page as it is.
        if (request.isForMainFrame() && (error.getErrorCode() == ERROR_TIMEOUT
                || error.getErrorCode() == ERROR_CONNECT)) {
            activity.handleWebViewError();
            hasError = true;
            String data = activity.getErrorPageHtml();
            JSHookAop.loadDataWithBaseURL(webView, null, data, "text/html", "UTF-8", null);
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest request,
                                    WebResourceResponse errorResponse) {
        // Runs for any HTTP error status, including subresource requests, before the 406 check.
        activity.handleWebViewError();
        String url = request.getUrl().toString();
        // A 406 from a URL starting with this host prefix stores 1 under "m" in the preferences.
        if (url.startsWith("https://prod.platform.example/") && errorResponse.getStatusCode() == 406) {
            Logger.log("d", "PrivonorWebView",
                    "Set user to fraud because request in WebView returned 406", null);

            activity.preferences.put("m", Integer.valueOf(1));
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        Logger.log("w", "PrivonorActivity",
                "main WebView onRenderProcessGone; rendererPriority: " +
                        detail.rendererPriorityAtExit() + ", did crash: " + detail.didCrash(), null);

        // The error report is sent only when the renderer crashed, not when the system ended it
        // for memory.
        if (detail.didCrash()) {
            ErrorReport errorReport = new ErrorReport("webview");
            errorReport.message = "WebView crash because render process is gone";
            errorReport.extras.put("RendererPriority", detail.rendererPriorityAtExit());
            errorReport.extras.put("DidCrash", detail.didCrash());
            errorReport.extras.put("SubId1", activity.params.uaNetwork);
            errorReport.extras.put("SubId2", activity.params.uaChannel);
            errorReport.extras.put("ua_network", activity.params.uaNetwork);
            errorReport.extras.put("ua_channel", activity.params.uaChannel);
            errorReport.extras.put("ua_subpublisher_encrypted", activity.params.uaSubPublisherEncrypted);
            errorReport.extras.put("ua_subpublisher_cleartext", activity.params.uaSubPublisherCleartext);
            errorReport.extras.put("placement", activity.params.placement);
            errorReport.extras.put("WebViewIsNull", activity.webView == null);
            errorReport.extras.put("ChromeVersion", PlaytimeHelper.getChromeVersion(activity));
            errorReport.send();
        }

        // The layout params and parent must be read before the old view is removed and destroyed,
        // because the replacement reuses both. The cast assumes the view is still attached to a
        // ViewGroup.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup parent = (ViewGroup) view.getParent();
        parent.removeView(view);

        view.destroy();
        activity.webView = null;

        activity.webView = new WebView(context);

        activity.webView.setLayoutParams(params);
        // Index 0 puts the new WebView first in the parent, so the other children stay drawn above
        // it.
        parent.addView(activity.webView, 0);
        parent.requestLayout();

        // Called only after activity.webView points at the new view, so setup configures the
        // replacement.
        activity.setupWebView();

        return true;
    }
}
