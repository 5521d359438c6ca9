/*
 * Runnable that bundles many separate deferred actions into one class: the opcode picks a branch,
 * and receiver and argument are cast to the types that branch needs before one call or a short
 * sequence runs. Most opcodes forward to a static helper. Others fetch the audio service, swap a
 * held value and notify a player, register for connectivity broadcasts, classify the active
 * network, post a WebView JavaScript channel message over a Flutter message channel, or report
 * playback session data. Opcodes outside 0 to 28 fall through to reporting playback metrics.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;

import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.internal.persistence.FilePreferences;

import io.flutter.plugins.webviewflutter.AndroidWebKitError;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import DeviceInfo.CoroutineHelper;
import ads.events.IntValueEvent;
import app.playback.events.PlaybackMetricsReporter;
import audio.AudioInitCallback;
import common.StateHolder;
import messaging.MessageChannel;
import messaging.MessageCodec;
import messaging.Messenger;
import util.BuildInfo;
import util.NetworkTelephonyCallback;
import util.NetworkTypeTracker;
import webview.ChannelErrors;
import webview.InstanceManager;
import webview.JavaScriptChannel;
import webview.JavaScriptChannelApi;
import webview.ReplyHandler;

import yads.bo0;
import yads.d4;
import yads.ho2;
import yads.kr2;
import yads.l12;
import yads.m12;
import yads.m6;
import yads.mt1;
import yads.nd;
import yads.q02;
import yads.rg;
import yads.rq2;
import yads.sp;
import yads.te;
import yads.uk2;
import yads.vk2;
import yads.wk2;
import yads.xk2;
import yads.xn0;
import yads.y4;
import yads.yk2;
import yads.zb1;
import yads.zk2;

public final class MultiActionRunnable
implements Runnable {
   /**
    * Values 0 to 28 have their own cases, and any other value reaches the playback-metrics report
    * after the switch.
    */
   public final int opcode;
   /**
    * Its type depends on the opcode, for example a Context for 21, a StateHolder for 24 and a
    * NetworkTypeTracker for 25; a mismatched type throws ClassCastException only when run
    * executes.
    */
   public final Object receiver;
   /**
    * Also cast per opcode; in opcodes 13, 15 and 20 this is the object whose class supplies the
    * static helper, while receiver carries the other parameter.
    */
   public final Object argument;

   public MultiActionRunnable(int opcode, Object receiver, Object argument) {
      this.opcode = opcode;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // Used only by opcode 26; starting at 2 means paths that leave block l1 without assigning,
      // such as Wi-Fi or subtype 18, report 2.
      int state = 2;
      Object argument = this.argument;
      Object receiver = this.receiver;
      // Every case returns on its own, so only opcodes without a case reach the code after the
      // switch.
      switch (this.opcode) {
         case 0: {
            l12.a((l12)receiver, (m12)argument);
            return;
         }
         case 1: {
            // Opcodes 1 to 3 pick an mt1.a overload through the static type of the argument cast:
            // Throwable, Map or ho2.
            mt1.a((mt1)receiver, (Throwable)argument);
            return;
         }
         case 2: {
            mt1.a((mt1)receiver, (Map)argument);
            return;
         }
         case 3: {
            mt1.a((mt1)receiver, (ho2)argument);
            return;
         }
         case 4: {
            nd.a((nd)receiver, (te)argument);
            return;
         }
         case 5: {
            q02.a((q02)receiver, (View)argument);
            return;
         }
         case 6: {
            sp.a((sp)receiver, (Bitmap)argument);
            return;
         }
         case 7: {
            uk2.a((uk2)receiver, (d4)argument);
            return;
         }
         case 8: {
            uk2.a((uk2)receiver, (rg)argument);
            return;
         }
         case 9: {
            vk2.a((vk2)receiver, (y4)argument);
            return;
         }
         case 10: {
            wk2.a((wk2)receiver, (zb1)argument);
            return;
         }
         case 11: {
            wk2.a((wk2)receiver, (d4)argument);
            return;
         }
         case 12: {
            xk2.a((xk2)receiver, (y4)argument);
            return;
         }
         case 13: {
            xk2.a((m6)receiver, (xk2)argument);
            return;
         }
         // Among the plain forwards, this is the one that calls an instance method on receiver
         // instead of a static helper.
         case 14: {
            ((xn0)receiver).a((bo0)argument);
            return;
         }
         case 15: {
            yk2.a((d4)receiver, (yk2)argument);
            return;
         }
         case 16: {
            yk2.a((yk2)receiver, (kr2)argument);
            return;
         }
         case 17: {
            zb1.a((zb1)receiver, (Activity)argument);
            return;
         }
         case 18: {
            zk2.a((zk2)receiver, (rq2)argument);
            return;
         }
         case 19: {
            zk2.a((zk2)receiver, (y4)argument);
            return;
         }
         case 20: {
            zk2.a((m6)receiver, (zk2)argument);
            return;
         }
         case 21: {
            Context context = (Context)receiver;
            AudioInitCallback callback = (AudioInitCallback)argument;
            // The static audio manager field is assigned before callback.initialize runs, so it is
            // already set during that call.
            CoroutineHelper.audioManager = (AudioManager)context.getSystemService("audio");
            callback.initialize();
            return;
         }
         case 22: {
            FilePreferences.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((FilePreferences)receiver, (HashMap)argument);
            return;
         }
         case 23: {
            // Here receiver is an Integer and argument a String, both passed to a static Store
            // helper.
            Store.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Integer)receiver, (String)argument);
            return;
         }
         case 24: {
            StateHolder holder = (StateHolder)receiver;
            // The new value is stored even when it equals the old one; only the player
            // notifications below are skipped then.
            Object previous = holder.value;
            holder.value = argument;
            // equals is called on the old value, so holder.value must already be set before this
            // opcode runs.
            if (previous.equals(argument)) {
               return;
            }
            // The holder's owner must be the player wrapper type cast here; its field supplies the
            // player that receives the updates.
            io.bidmachine.media3.exoplayer.Wwwwwwwwwwww_2 player = ((io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwwwwww)holder.owner).Wwwwwwwwwwww;
            ((Integer)previous).getClass();
            Integer integer = (Integer)argument;
            // The boxed value goes to the two player calls with 1 and 2, and the unboxed int goes
            // into the event sent with 21.
            int intValue = integer;
            player.Illlllllllllllllll();
            player.Illlllllllllllllllllllllllll(1, 10, integer);
            player.Illlllllllllllllllllllllllll(2, 10, integer);
            player.Kkkkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(21, new IntValueEvent(intValue, 2));
            return;
         }
         case 25: {
            NetworkTypeTracker tracker = (NetworkTypeTracker)receiver;
            Context context = (Context)argument;
            // The receiver built from tracker and 5 has the same type that opcode 26 expects as
            // its receiver.
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(new com.facebook.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(tracker, 5), filter);
            return;
         }
         case 26: {
            com.facebook.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 networkReceiver = (com.facebook.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)receiver;
            Context context = (Context)argument;
            // The receiver's field must hold a NetworkTypeTracker, or this cast fails.
            NetworkTypeTracker tracker = (NetworkTypeTracker)networkReceiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
            // Map the active network to a type code; 0 when it cannot be determined.
            l1: {
               l2: {
                  // A null ConnectivityManager skips classification and ends at the state = 0
                  // assignment.
                  if (connectivityManager != null) {
                     NetworkInfo activeNetworkInfo;
                     try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                     }
                     catch (SecurityException ex) {
                        // Leaving l2 lands on state = 0, so a SecurityException while reading the
                        // active network reports 0.
                        break l2;
                     }
                     // No active network, or one that is not connected, yields 1.
                     if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        state = 1;
                        break l1;
                     }
                     int type = activeNetworkInfo.getType();
                     // Type 0 (mobile) goes straight to the subtype switch; type 1 (Wi-Fi) leaves
                     // with the initial 2.
                     if (type != 0) {
                        if (type == 1) {
                           break l1;
                        }
                        // Types 4 and 5 (mobile variants) also use the subtype switch; 6 (WiMAX)
                        // gives 5, 9 (Ethernet) gives 7, and any other type gives 8.
                        if (type != 4 && type != 5) {
                           if (type != 6) {
                              if (type != 9) {
                                 state = 8;
                                 break l1;
                              }
                              state = 7;
                              break l1;
                           }
                           state = 5;
                           break l1;
                        }
                     }
                     // GPRS and EDGE (1, 2) give 3; the codes listed from 3 to 17 give 4; LTE (13)
                     // gives 5; IWLAN (18) keeps 2; unlisted subtypes such as 0 or 16 give 6.
                     switch (activeNetworkInfo.getSubtype()) {
                        case 1: 
                        case 2: {
                           state = 3;
                           break l1;
                        }
                        case 3: 
                        case 4: 
                        case 5: 
                        case 6: 
                        case 7: 
                        case 8: 
                        case 9: 
                        case 10: 
                        case 11: 
                        case 12: 
                        case 14: 
                        case 15: 
                        case 17: {
                           state = 4;
                           break l1;
                        }
                        case 13: {
                           state = 5;
                           break l1;
                        }
                        case 18: {
                           break l1;
                        }
                        case 20: {
                           if (BuildInfo.sdkInt >= 29) {
                              state = 9;
                              break l1;
                           }
                           // This break leaves only the switch, so below API 29 control falls
                           // through to state = 0: NR then reports 0, not 9 or 6.
                           break;
                        }
                        default: {
                           state = 6;
                           break l1;
                        }
                     }
                  }
               }
               state = 0;
            }
            // LTE and WiMAX both arrive here as 5; on API 31 and later no direct update is made
            // when the calls succeed, and a NetworkTelephonyCallback for tracker is registered on
            // tracker.executor and then unregistered.
            if (BuildInfo.sdkInt >= 31 && state == 5) {
               try {
                  TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
                  NetworkTelephonyCallback telephonyCallback = new NetworkTelephonyCallback(tracker);
                  telephonyManager.registerTelephonyCallback(tracker.executor, telephonyCallback);
                  telephonyManager.unregisterTelephonyCallback(telephonyCallback);
               }
               catch (RuntimeException ex) {
                  // Any RuntimeException, including SecurityException or a null TelephonyManager,
                  // makes 5 the reported value.
                  tracker.updateNetworkType(5);
               }
            } else {
               // Every other code, and 5 below API 31, is reported directly; for example a
               // connected Ethernet network gives type 9, state 7, so updateNetworkType(7).
               tracker.updateNetworkType(state);
            }
            return;
         }
         case 27: {
            JavaScriptChannel channel = (JavaScriptChannel)receiver;
            String message = (String)argument;
            JavaScriptChannelApi api = channel.api;
            // Built with 23 and wrapped by the ReplyHandler passed to send; it is not used when
            // the instance check fails.
            io.ktor.client.engine.android.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 replyCallback = new io.ktor.client.engine.android.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(23);
            StateHolder registrar = api.registrar;
            // If the channel is not in the instance manager, nothing is sent and a
            // missing-instance error is reported instead.
            if (!((InstanceManager)registrar.owner).containsInstance(channel)) {
               ChannelErrors.report(new AndroidWebKitError("missing-instance-error", "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.", ""));
            } else {
               Messenger messenger = (Messenger)registrar.messenger;
               MessageCodec codec = registrar.getCodec();
               // The payload is a two-element list, channel first and message second, sent on the
               // fixed pigeon channel name with the registrar's codec.
               new MessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null).send(Arrays.asList(new Object[]{channel, message}), new ReplyHandler(replyCallback, 1));
            }
            return;
         }
         case 28: {
            PlaybackMetricsReporter reporter = (PlaybackMetricsReporter)receiver;
            NetworkEvent event = (NetworkEvent)argument;
            reporter.playbackSession.reportNetworkEvent(event);
            return;
         }
      }
      // Reached for any opcode without a case, for example 29 or -1; the argument must then be a
      // PlaybackMetrics.
      PlaybackMetricsReporter reporter = (PlaybackMetricsReporter)receiver;
      PlaybackMetrics metrics = (PlaybackMetrics)argument;
      reporter.playbackSession.reportPlaybackMetrics(metrics);
   }
}
