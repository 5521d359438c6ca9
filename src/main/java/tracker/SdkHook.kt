package tracker

import android.util.Log
import com.tormelin.component.nativeguard.CDNativeGuard
import com.tormelin.component.push.base.BaseMessageCallback
import com.tormelin.novel.reader4.push.NotificationUtil

/**
 * The app's own callbacks for the SDKs it starts, chosen by kind: 19 takes push messages until
 * Flutter sets its own callback and shows each as a local push, 20 hears of native crashes and logs
 * them.
 */
class SdkHook(val kind: Int) : BaseMessageCallback, CDNativeGuard.Callback {
    override fun handleReceivedPushMessage(pushMessageJsonStr: String?) {
        if (kind == 19) {
            Log.e("JC", "push message before Flutter is listening: $pushMessageJsonStr")
            pushMessageJsonStr?.let { NotificationUtil.notifyLocalPush(it) }
        }
    }

    override fun onNativeCrash(signal: Int, message: String?) {
        if (kind == 20) {
            Log.e("JC", "native crash, signal $signal: $message")
        }
    }
}
