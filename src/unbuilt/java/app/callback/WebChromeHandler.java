/*
 * Routes WebView chrome events by kind and casts target to the type that kind expects. Kind 0
 * treats it as a CDWebView, takes over file choosing and ignores progress and title. Kind 1
 * answers geolocation from the target, supplies a video poster and cancels JavaScript confirm and
 * prompt dialogs. Kind 2 treats it as a WebViewActivity and opens popup windows. Any other kind,
 * and any event a kind does not handle, falls back to the WebChromeClient default.
 */
package app.callback;

import ads.network.WebViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.provider.MediaStore;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;

import com.lannelio.cd_webview.CDWebView;
import com.opera.ads.k.d$a;
import com.opera.ads.webview.h_2;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugins.urllauncher.WebViewActivity;

// Shared chrome client; kind selects which owner's behaviour applies to target.
public final class WebChromeHandler extends WebChromeClient {

    /**
     * Chooses the branch in each override; only 0, 1 and 2 have their own behaviour.
     */
    public final int kind;
    /**
     * A target whose type does not match kind fails with ClassCastException at the first cast.
     */
    public final Object target;

    public WebChromeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        switch (this.kind) {
            case 1:
                // The poster is read from WebViewHelper.defaultVideoPoster through getValue on
                // each request.
                return (Bitmap) WebViewHelper.defaultVideoPoster.getValue();
            default:
                return super.getDefaultVideoPoster();
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        switch (this.kind) {
            case 2:
                // The popup gets its own WebView, built from the context of the target's
                // Wwwwwwwwww and driven by a WebViewClientHandler of kind 4 that holds this
                // client.
                WebViewClientHandler client = new WebViewClientHandler(this, 4);
                WebView webView = new WebView(((WebViewActivity) this.target).Wwwwwwwwww.getContext());
                webView.setWebViewClient(client);
                ((WebView.WebViewTransport) resultMsg.obj).setWebView(webView);
                resultMsg.sendToTarget();
                return true;
            default:
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        switch (this.kind) {
            case 1:
                if (callback != null) {
                    // The target's Wwwww flag grants or refuses the permission, and retain false
                    // means WebView does not remember the answer.
                    callback.invoke(origin, ((h_2) this.target).Wwwww, false);
                    return;
                }
                return;
            default:
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                return;
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult jsResult) {
        switch (this.kind) {
            case 1:
                d$a level = d$logging.VERBOSE;
                // Alerts still get the default handling for kind 1.
                return super.onJsAlert(view, url, message, jsResult);
            default:
                return super.onJsAlert(view, url, message, jsResult);
        }
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult jsResult) {
        switch (this.kind) {
            case 1:
                d$a level = d$logging.VERBOSE;
                // Cancelling and returning true marks the dialog as handled without showing it, so
                // the page's confirm returns false.
                jsResult.cancel();
                return true;
            default:
                return super.onJsConfirm(view, url, message, jsResult);
        }
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defValue, JsPromptResult jsResult) {
        switch (this.kind) {
            case 1:
                d$a level = d$logging.VERBOSE;
                // Prompts are handled the same way, so the page receives null as if the user had
                // dismissed the prompt.
                jsResult.cancel();
                return true;
            default:
                return super.onJsPrompt(view, url, message, defValue, jsResult);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        switch (this.kind) {
            case 0:
                // Progress and title updates are dropped for kind 0.
                return;
            default:
                super.onProgressChanged(view, progress);
                return;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        switch (this.kind) {
            case 0:
                return;
            default:
                super.onReceivedTitle(view, title);
                return;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (this.kind) {
            case 0:
                CDWebView cdWebView = (CDWebView) this.target;
                // The callback is kept on the view so that the view's activity-result handling,
                // registered below, can deliver the chosen file.
                cdWebView.filePathCallback = filePathCallback;
                Context context = CwebviewPlugin.context;
                int id = cdWebView.id;
                // Registers the view in the plugin's shared views under its id.
                CwebviewPlugin.views.put(id, cdWebView);
                ActivityPluginBinding binding = CwebviewPlugin.binding;
                if (binding != null) {
                    binding.addActivityResultListener(cdWebView);
                }
                try {
                    Activity activity = CwebviewPlugin.activity;
                    if (activity != null) {
                        Intent intent = new Intent("android.intent.action.PICK");
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // Launches an image picker over external media with request code 12.
                        // Without an activity nothing is launched, yet the method still returns
                        // true and the callback stays stored on the view.
                        ActivityCompat.startActivityForResult(activity, intent, 12, null);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            default:
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    private final void onPageMessage(WebView view, String str) {
    }

    private final void onPageStatus(WebView webView, int progress) {
    }
}
