/*
 * Turns a string into a Uri and launches it. launch normalizes the string with parseUri, then
 * offers the Uri to an ordered list of handlers built once in the static initializer; the first
 * handler whose canHandle returns true takes over. If none accepts, launchUri decides itself:
 * strings passing a utility check become a task on the shared executor, other Uris with a scheme
 * are opened directly and the boolean outcome posted to the callback, and scheme-less ones are
 * logged and reported as false.
 */
package app.launch;

import android.content.Context;
import android.net.Uri;

import com.facebook.internal.Wwwwwww_2;
import com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2;

import ads.task.DispatchTask;

import handlers.ExecutorUriHandler;
import handlers.SchemeUriHandler;
import handlers.UriHandler;

import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.text.StringsKt;

/**
 * Parses URIs and hands them to the first matching {@link UriHandler},
 * falling back to a direct launch.
 */
public abstract class UriLauncher {

    /**
     * Shared executor holder: launchUri casts its inner field to ExecutorService, and it is also
     * given to the first handler and to every DispatchTask created here.
     */
    public static final Wwwwwww_2 ioExecutor = new Wwwwwww_2(21);
    public static final List<UriHandler> schemeHandlers;

    public static final SchemeUriHandler secondHandler;
    public static final ExecutorUriHandler DEFAULT_CONTEXT;

    static {
        // Both constructed handlers share this one repository object.
        io.ktor.http.cio.internals.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 hubRepository = new io.ktor.http.cio.internals.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(4);
        com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 ilrdDelegate = new com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(20);
        DEFAULT_CONTEXT = new ExecutorUriHandler(hubRepository, ioExecutor);
        secondHandler = new SchemeUriHandler(hubRepository, ilrdDelegate);
        // List order is priority: launch stops at the first handler that accepts, so earlier
        // entries shadow later ones for any Uri both can handle; Arrays.asList yields a fixed-size
        // list.
        schemeHandlers = Arrays.asList(
                DEFAULT_CONTEXT,
                secondHandler,
                new SchemeUriHandler()
        );

    }

    public static final void launch(
            Context context,
            String url,
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 callback
    ) {
        Uri uri = parseUri(url);

        for (UriHandler handler : schemeHandlers) {
            if (handler.canHandle(uri)) {
                // Returning right after the match means at most one handler launches a given Uri.
                handler.launchUri(context, uri, callback);
                return;
            }
        }
        final Uri uri2 = uri;
        launchUri(context, uri2, callback);
    }

    public static final void launchUri(
            Context context,
            Uri uri,
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww callback
    ) {
        ioExecutor.getClass();
        String uriString = uri.toString();
        if (uriString != null && Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww(uriString)) {
            // The background task receives the application context rather than the caller's
            // context, so it does not keep, for example, an Activity reachable.
            final Context appContext = context.getApplicationContext();
            ((ExecutorService) ioExecutor.Wwwwwwwwwwww).execute(new DispatchTask(
                    ioExecutor,
                    appContext,
                    uri,
                    callback,
                    29));
        } else if (uri.getScheme() != null) {
            boolean result = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwww(context, uri.toString());
            // The outcome is routed through the main-thread helper, which drops it when callback
            // is null.
            MainThreadHandler.postCallback(result, callback);
        } else {
            // The uri is passed as the format argument; the caller still gets a false result so it
            // is not left waiting.
            Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww("IntentLauncher", "launch - Invalid uri: %s", true, uri);
            MainThreadHandler.postCallback(false, callback);
        }
    }

    public static final Uri parseUri(String input) {
        Uri uri = Uri.parse(input);
        String scheme = uri.getScheme();
        // isUrl is false only when the scheme is null or empty and the StringsKt check against "/"
        // also fails; otherwise the first parse is kept.
        boolean isUrl = !((scheme == null || scheme.length() == 0) && !StringsKt.Kkkkkkkkkkkkk(input, "/", false));
        if (isUrl) {
            return uri;
        } else {
            // No scheme and not a path: retry with a normalized form of the input
            Uri parsed = null;
            try {
                // Any throwable from normalizing or parsing leaves parsed null, which falls
                // through to returning the original uri.
                parsed = Uri.parse(Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(input));
            } catch (Throwable ignored) {
            }
            if (parsed != null) {
                String fixedScheme = parsed.getScheme();
                // The retried form must pass the same test as the first parse, otherwise the
                // original uri is returned unchanged.
                if ((fixedScheme != null && fixedScheme.length() > 0) || StringsKt.Kkkkkkkkkkkkk(parsed.toString(), "/", false)) {
                    return parsed;
                }
            }
            return uri;
        }
    }

}
