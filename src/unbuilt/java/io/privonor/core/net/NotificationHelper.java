/*
 * Shows a reward notification built from a ThrottleState, or a toast when notifications cannot be
 * shown. showRewardNotificationSafely is the guarded entry point: it asks
 * PlaytimeHelper.canShowNotification which path to take and swallows any exception.
 * showRewardNotification first makes sure the channel exists, then sets the text, title, icons and
 * timeout and posts under a tag and id derived from state.prefix. The title is a per-language
 * template read from SettingsStore under the language plus a type suffix, with {placeholders}
 * filled from the state; when no template is stored, a string resource is used.
 */
package io.privonor.core.net;

import app.bridge.PlatformHelper;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import io.privonor.sdk.R;
import io.privonor.sdk.internal.PlaytimeHelper;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

/**
 * {@link NotificationHelper} is responsible for creating notification channel, building the
 * notification and show the notification using {@link NotificationManager}
 */
public abstract class NotificationHelper {

	public static void showRewardNotification(Context context, ThrottleState throttleState) {
		// From API 26 a notification posted to a channel that does not exist is not shown, so the
		// channel is created before every post.
		createNotificationChannel2(context);
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "playtime_default");

		String message = throttleState.label;
		mBuilder.setContentText(message);
		mBuilder.setTicker(message);
		mBuilder.setContentTitle(
				getRemoteConfigMessage(context, throttleState)
		);
		mBuilder.setSmallIcon(R.drawable.privonor_sdk_ic_games);
		Bitmap appIcon = PartnerIconUtils.loadPartnerIcon(context, throttleState.prefix);
		// loadPartnerIcon can return null, and then the notification simply has no large icon.
		if (appIcon != null) {
			RoundedBitmapDrawable circularDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), appIcon);
			circularDrawable.setCircular(true);
			mBuilder.setLargeIcon(PartnerIconUtils.toBitmap(circularDrawable));
		}

		mBuilder.setPriority(Notification.PRIORITY_MAX);
		// removes the notification from the notification tray after this time interval
		mBuilder.setTimeoutAfter(TimeUnit.SECONDS.toMillis(5));
		mBuilder.setOngoing(false);
		mBuilder.setAutoCancel(true);

		// offset number to distinguish notifications from different apps
		int notifyID = throttleState.prefix.hashCode() + 84751;
		NotificationManager mNotificationManager =
				(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Tag and id together identify the notification, so a later reward for the same prefix
		// replaces the earlier one instead of stacking.
		mNotificationManager.notify(throttleState.prefix, notifyID, mBuilder.build());
	}

	/**
	 * @return returns message text based on type
	 */
	@NonNull
	private static String getRemoteConfigMessage(Context context, ThrottleState throttleState) {
		// Both branches use the same resource default; only the settings key suffix differs
		// between time-based and other strategies.
		if (throttleState.strategy == NotificationType.TIME_BASED) {
			String defaultText = context.getResources().getString(R.string.fg_notification_2_title_value_currency, throttleState.name, throttleState.key);
			return getNotificationText(throttleState, defaultText, "_playtime_reward_notification");
		} else {
			String defaultText = context.getResources().getString(R.string.fg_notification_2_title_value_currency, throttleState.name, throttleState.key);
			return getNotificationText(throttleState, defaultText, "_advance_reward_notification");
		}
	}

	/**
	 * @return returns message text based on type and placeholder values, or the default text
	 * if no remote text is stored for the language
	 */
	@NonNull
	private static String getNotificationText(ThrottleState throttleState, String defaultText, String s) {
		// "in" is the legacy code Locale reports for Indonesian, which is why it appears in the
		// list below.
		String language = Locale.getDefault().getLanguage();
		if (language == null) {
			language = "en";
		}
		switch (language) {
			case "in":
			case "it":
			case "de":
			case "pl":
			case "fr":
			case "pt":
			case "ja":
			case "ko":
			case "tr":
			case "es":
			case "en":
				break;
			// Any language without templates falls back to the English key.
			default:
				language = "en";
		}
		SettingsStore sharedPreferences = (SettingsStore) ServiceLocator.settingsStore.getValue();
		// A German time-based reward, for example, reads the key
		// "de_playtime_reward_notification".
		String message = sharedPreferences.store.get(language.concat(s), "");
		if (message == null) {
			message = "";
		}
		if (message.length() == 0) {
			message = defaultText;
		} else {
			// The pattern matches a brace pair with no braces inside; reward_amount, currency and
			// app_name are filled from the state's name, key and value fields.
			message = new Regex("\\{([^{}]*)\\}").replace(message,
					new PlaceholderReplacer(
							MapsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
									new Pair("reward_amount", throttleState.name),
									new Pair("currency", throttleState.key),
									new Pair("app_name", throttleState.value)
							))
			);
		}
		return message;
	}

	public static final void showRewardNotificationSafely(Context context, ThrottleState state) {
		try {
			// When notifications are not allowed, the reward is shown as a toast instead.
			if (PlaytimeHelper.canShowNotification(context)) {
				showRewardNotification(context, state);
			} else {
				ToastHelper.showRewardToast(context, state);
			}
		} catch (Exception e) {
			// Failures are only logged, so showing a reward never throws to the caller.
			Logger.log("w", "NotificationHelper", "Exception while displaying reward toast", e);
		}
	}

	public static final void createNotificationChannel2(Context context) {
		// Notification channels exist only from Android O, so older versions skip this step.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = context.getString(R.string.privonor_sdk_channel_default_name);
			String description = context.getString(R.string.privonor_sdk_channel_default_description);
			android.app.NotificationChannel notificationChannel = PlatformHelper.createDefaultChannel(name.toString());
			notificationChannel.setDescription(description);

			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.createNotificationChannel(notificationChannel);
		}
	}

}
