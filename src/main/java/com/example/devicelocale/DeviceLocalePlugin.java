/*
 * Answers Flutter method-channel calls with the device's locale settings as strings. On attaching
 * to an engine it creates a channel with a fixed name and registers itself as the handler.
 * onMethodCall sends "preferredLanguages" to a list of the user's locales and "currentLocale" to
 * the default locale, and replies notImplemented to any other method name. Both results are
 * formatted by formatLocale. Detaching clears the handler but keeps the channel reference.
 */
package com.example.devicelocale;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.os.LocaleListCompat;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * DeviceLocalePlugin
 */
public class DeviceLocalePlugin implements MethodChannel.MethodCallHandler, FlutterPlugin {

  public MethodChannel channel;

  public final List<String> getPreferredLanguages() {
    List<String> languageList = new ArrayList<>();

    // On API 24 and later, the adjusted default list holds every user-chosen locale in preference
    // order. Older releases get a one-element list with only the default locale.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      LocaleListCompat localeList = LocaleListCompat.getAdjustedDefault();
      for (int i=0; i<localeList.size(); i++) {
        languageList.add(formatLocale(localeList.get(i)));
      }
    } else {
      languageList.add(getCurrentLocale());
    }

    return languageList;
  }

  public final String formatLocale(Locale locale) {
    // From API 21 this gives a BCP 47 tag such as "en-US". Before that it falls back to the
    // Locale.toString form, such as "en_US".
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return locale.toLanguageTag();
    } else {
      return locale.toString();
    }
  }

  public final String getCurrentLocale() {
    return formatLocale(Locale.getDefault());
  }

  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
    channel = new MethodChannel(binding.getBinaryMessenger(), "uk.spiralarm.flutter/devicelocale");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
  }

  @Override
  public void onMethodCall(MethodCall call, @NonNull MethodChannel.Result result) {
    switch (call.method) {
      case "preferredLanguages":
        result.success(getPreferredLanguages());
        break;
      case "currentLocale":
        result.success(getCurrentLocale());
        break;
      default:
        result.notImplemented();
    }
  }

}
