/*
 * Static one-line wrappers, each forwarding to a single Android or java.nio call with fixed
 * arguments so callers do not repeat them. The methods share no state.
 */
package com.unity3d.services.ads.video;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.facebook.internal.FacebookBroadcastReceiver;
import com.yandex.div.core.widget.DivViewWrapper;

import io.flutter.embedding.android.FlutterView;

import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class VideoViewUtils {
    public static void applyAudioFocusTransient(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(2);
    }

    public static void applyAudioFocusNone(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(0);
    }

    public static Intent registerBroadcastReceiver(Context context, FacebookBroadcastReceiver facebookBroadcastReceiver, IntentFilter intentFilter) {
        // Uses the registerReceiver overload that takes an int flags argument, which exists from
        // API 33. It returns the sticky intent that matches the filter, or null if there is none.
        return context.registerReceiver(facebookBroadcastReceiver, intentFilter, 2);
    }

    public static Path resolveParentPath(String[] strArr) {
        // Paths.get joins the extra parts after the first element, so the array {"a", "b"} gives
        // the relative path ../a/b.
        return Paths.get("..", strArr);
    }

    public static Path resolveRootPath(String[] other) {
        return Paths.get("", other);
    }

    public static void setFontVariation(TextView textView, String str) {
        textView.setFontVariationSettings(str);
    }

    public static void clearFontVariation(TextView textView) {
        // Passing null removes any font variation settings set earlier, for example by
        // setFontVariation.
        textView.setFontVariationSettings(null);
    }

    public static void makeAutofillImportant(FlutterView flutterView) {
        flutterView.setImportantForAutofill(1);
    }

    public static void disableFocusHighlight(View view) {
        // setDefaultFocusHighlightEnabled is available from API 26 and stops the system from
        // drawing its default focus highlight on this view.
        view.setDefaultFocusHighlightEnabled(false);
    }

    public static void disableDefaultFocusHighlight(DivViewWrapper divViewWrapper) {
        divViewWrapper.setDefaultFocusHighlightEnabled(false);
    }
}
