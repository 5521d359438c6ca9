/*
 * Starts measurement setup at most once per process. The first call wins the compare-and-set and
 * reads a disable flag from internal data; if the flag is not set, it posts a runner task to the
 * main thread.
 */
package app.cylalix;

import android.content.Context;

import com.iab.omid.library.appodeal.adsession.Partner;

import app.http.AppUtils;

import app.ads.runner.AdTaskRunner;

import io.bidmachine.ExtraParamsManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CylalixInitializer {
   public static Partner partner;
   public static final AtomicBoolean initStarted = new AtomicBoolean(false);
   public static final AtomicBoolean initDone = new AtomicBoolean(false);

   public static void initialize(Context context) {
      // Later or concurrent calls return at once, even when the first call found the flag set and
      // did nothing.
      if (initStarted.compareAndSet(false, true)) {
         Context applicationContext = context.getApplicationContext();
         // The "cylalix_disabled" value defaults to false, so initialization runs unless it is set.
         if (!ExtraParamsManager.get().getInternalDataRetriever(applicationContext).getBoolean("cylalix_disabled", false)) {
            AppUtils.runOnMainThread(new AdTaskRunner(applicationContext, 25));
         }
      }

   }

}
