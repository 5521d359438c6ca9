/*
 * Dispatches activity lifecycle callbacks by mode. In mode 0, a BillingTask is queued on the
 * Facebook SDK executor on every resume, and on stop only when the stopped activity is the billing
 * proxy and BillingActivityTracker reports a billing activity. In any other mode, a weak reference
 * to the started or resumed activity is kept in the shared activityReference, and AppEventsTask
 * work is queued on BackgroundExecutor on resume and pause. Each branch that does work catches its
 * own exceptions so a failure is not raised back into lifecycle dispatch.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.billing.BillingTask
import app.http.BackgroundExecutor
import com.facebook.FacebookSdk
import com.facebook.appevents.internal.AppEventsTask
import io.bidmachine.util.activityReference
import java.lang.ref.WeakReference

// Mode 0 watches for the billing proxy activity; any other mode keeps track of the current activity.
class ActivityLifecycleHandler(val mode: Int) : Application.ActivityLifecycleCallbacks {

    private fun handleActivityDestroy(activity: Activity) {}

    private fun handleActivityCreate(activity: Activity) {}

    private fun handleCreateWithState(activity: Activity, bundle: Bundle?) {}

    private fun handleCreateWithBundle(activity: Activity, bundle: Bundle?) {}

    private fun handlePause(activity: Activity) {}

    private fun handleResume(activity: Activity) {}

    private fun handleStart(activity: Activity) {}

    private fun handleStop(activity: Activity, bundle: Bundle?) {}

    private fun handleSaveState(activity: Activity, bundle: Bundle?) {}

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        // Only modes other than 0 do anything on pause.
        when (mode) {
            0 -> {}
            else -> try {
                BackgroundExecutor.execute(AppEventsTask(7))
            } catch (e: Throwable) {
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (mode) {
            // This branch catches Exception, so an Error still propagates, unlike the Throwable
            // catch in the other branch.
            0 -> try {
                FacebookSdk.getExecutor().execute(BillingTask(6))
            } catch (e: Exception) {
            }
            else -> try {
                // A WeakReference lets the stored activity be garbage-collected after it is
                // destroyed.
                activityReference = WeakReference(activity)
                BackgroundExecutor.execute(AppEventsTask(6))
            } catch (e: Throwable) {
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        when (mode) {
            0 -> {}
            else -> try {
                // Writing the reference on start as well means it is set before the activity is
                // resumed.
                activityReference = WeakReference(activity)
            } catch (e: Throwable) {
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (mode) {
            0 -> try {
                // The comparison with true treats both null and false as no billing activity.
                if (BillingActivityTracker.hasBillingActivity == true &&
                    activity.localClassName == "com.android.billingclient.api.ProxyBillingActivity"
                ) {
                    FacebookSdk.getExecutor().execute(BillingTask(5))
                }
            } catch (e: Exception) {
            }
            else -> {}
        }
    }
}
