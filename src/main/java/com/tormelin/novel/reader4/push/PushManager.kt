package com.tormelin.novel.reader4.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.tormelin.novel.reader4.AppInfoUtils
import com.tormelin.novel.reader4.MainActivity
import com.tormelin.novel.reader4.MyApplication
import com.tormelin.novel.reader4.R
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's local pushes: notifications it posts itself on its channel, from a JSON object with
 * "title" and "content", and optionally "cover" (an image URL), "label" and "btnText"; an
 * activity push also takes "type": "signIn" for its sign-in look. Every field goes as an extra
 * with the tap to MainActivity, where CdPushPlugin hands it to Flutter.
 */
object PushManager {
    private val nextId = AtomicInteger(1000)

    /** Posts the JSON as a local push, the way a push message shows (Flutter's debug push). */
    @JvmStatic
    fun createDebugPush(notifyContent: String) = NotificationUtil.notifyLocalPush(notifyContent)

    /**
     * Posts an activity push; it also shows FullScreenNotificationActivity when the system and
     * FullScreenFrequencyManager allow.
     */
    @JvmStatic
    fun notifyLocalActivityPush(notifyContent: String) = NotificationUtil.notifyLocalActivityPush(notifyContent)

    /** The work NotificationUtil.notifyLocalPush starts on the app's main scope. */
    @JvmStatic
    fun localPushJob(notifyContent: String): suspend CoroutineScope.() -> Unit = { post(notifyContent, false) }

    /** The work NotificationUtil.notifyLocalActivityPush starts on the app's main scope. */
    @JvmStatic
    fun localActivityPushJob(notifyContent: String): suspend CoroutineScope.() -> Unit = { post(notifyContent, true) }

    /** Whether the system lets the app show full-screen notifications (asked from Android 14 on). */
    @JvmStatic
    fun canUseFullScreenIntent(context: Context): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).canUseFullScreenIntent()

    private suspend fun post(notifyContent: String, activityPush: Boolean) {
        val context: Context = MyApplication.instance
        val json = JSONObject(notifyContent)
        val title = json.optString("title")
        val content = json.optString("content")
        val extras = Bundle()
        json.keys().forEach { extras.putString(it, json.optString(it)) }
        val id = if (activityPush) FullScreenNotificationActivity.defaultCode else nextId.incrementAndGet()
        val tap = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtras(extras)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        val signIn = json.optString("type") == "signIn"
        val small = RemoteViews(context.packageName, when {
            !activityPush -> R.layout.notification_small
            signIn -> R.layout.notification_activity_small_sign_in
            else -> R.layout.notification_activity_small
        })
        val large = RemoteViews(context.packageName, when {
            !activityPush -> R.layout.notification_large
            signIn -> R.layout.notification_activity_large_sign_in
            else -> R.layout.notification_activity_large
        })
        val cover = if (activityPush) null else loadCover(context, json.optString("cover"))
        val label = json.optString("label")
        for (views in listOf(small, large)) {
            views.setTextViewText(R.id.title, title)
            views.setTextViewText(R.id.content, content)
            if (!activityPush) {
                cover?.let { views.setImageViewBitmap(R.id.coverView, it) }
                views.setTextViewText(R.id.labelView, label)
                views.setViewVisibility(R.id.labelView, if (label.isEmpty()) View.GONE else View.VISIBLE)
            }
        }
        large.setTextViewText(R.id.btnView, json.optString("btnText").ifEmpty { context.getString(R.string.push_open) })

        val builder = NotificationCompat.Builder(context, AppInfoUtils.getChannelId(context))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(content)
            .setCustomContentView(small)
            .setCustomBigContentView(large)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, tap, flags))
        if (activityPush && canUseFullScreenIntent(context) && FullScreenFrequencyManager.canShow()) {
            val fullScreen = Intent(context, FullScreenNotificationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtras(extras)
            builder.setFullScreenIntent(PendingIntent.getActivity(context, id, fullScreen, flags), true)
            FullScreenFrequencyManager.onShown()
        }
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    /** The cover image, or null without a URL or when it can't be loaded. */
    private suspend fun loadCover(context: Context, url: String): Bitmap? {
        if (url.isEmpty()) return null
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        return (SingletonImageLoader.get(context).execute(request) as? SuccessResult)?.image?.toBitmap()
    }
}
