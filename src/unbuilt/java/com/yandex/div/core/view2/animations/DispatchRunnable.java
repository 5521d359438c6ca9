/*
 * Runs one of many deferred jobs through a single Runnable type. The constructor pairs a target
 * object with an integer action, and run casts the target to the type that action expects and
 * performs that job. Most actions make a single call on the target. A few carry extra logic:
 * resetting a playback position past a threshold, counting down a shared pending counter under its
 * lock, or releasing a surface and its texture. The target must have the type the action expects,
 * or the cast throws ClassCastException.
 */
package com.yandex.div.core.view2.animations;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import audio.AudioDefaults;
import audio.TaskHandler;

import concurrent.PendingCounter;

import errors.ErrorHandler;

import io.privonor.sdk.internal.PrivonorActivity;
import io.appmetrica.analytics.impl.A0_2;
import io.appmetrica.analytics.impl.Ob;
import io.appmetrica.analytics.impl.e_2;
import io.appmetrica.analytics.impl.q2_2;
import io.appmetrica.analytics.impl.v1_2;
import io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.media3.common.Wwww_2;
import io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwww_2;
import io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwwwww;
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import io.bidmachine.media3.ui.DefaultTimeBar;
import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.media3.ui.PlayerView;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import messaging.MessageDispatcher;
import messaging.MessagePayload;

import playback.ExpirableResource;
import playback.PlaybackTracker;

import receivers.ReceiverRegistration;

import services.AudioServices;

import tasks.ActionRunnable;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int action;

    /**
     * Nothing is checked here, so a target that does not match the action only fails when run
     * executes.
     */
    public DispatchRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    // The action index selects which deferred task runs on the target.
    @Override
    public final void run() {
        switch (action) {
            case 0:
                DivTransitionHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DivTransitionHandler)target);
                return;
            case 1:
                // Sends a fixed message code and payload tagged with the dispatcher's own tag,
                // then flushes the dispatcher's handler, in that order.
                var mediaCodecAudioRenderer = (MessageDispatcher)target;
                mediaCodecAudioRenderer.sendMessage(
                        mediaCodecAudioRenderer.getTag(),
                        1028,
                        new MessagePayload(22)
                );
                mediaCodecAudioRenderer.handler.flush();
                return;
            case 2:
                var asyncProtocolExceptionHandler = (PlaybackTracker)target;
                // At a position of 300000 or more, the renderer's delegate is marked expired and
                // the position resets to 0. For example, 300000 triggers both, while 299999 leaves
                // both unchanged.
                if (asyncProtocolExceptionHandler.positionMs >= 300000L) {
                    ((ExpirableResource)asyncProtocolExceptionHandler.renderer.delegate).expired = true;
                    asyncProtocolExceptionHandler.positionMs = 0L;
                }
                return;
            case 3:
                int timeBarValue = DefaultTimeBar.Illlllllllllllllllllllll;
                ((DefaultTimeBar)target).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false);
                return;
            case 4:
                float[] controlValues = PlayerControlView.O00000000;
                ((PlayerControlView)target).Wwwwwwwwwwwwwwwwwwww();
                return;
            case 5:
                ((PlayerView)target).invalidate();
                return;
            case 6:
                ((A0_2)target).o();
                return;
            case 7:
                Ob.a((Ob)target);
                return;
            case 8:
                ((e_2)target).a();
                return;
            case 9:
                q2_2.a((q2_2)target);
                return;
            case 10:
                ((v1_2)target).d();
                return;
            case 11:
                // Here the target is an Object array rather than an instance, and it is passed to
                // a static method.
                v1_2.a((Object[])target);
                return;
            case 12:
                var task = (Wwwwwwwwwwwwwwwwwwww_2)target;
                // getClass throws NullPointerException on a null target, so a null fails before
                // the guarded call.
                task.getClass();
                // Any Throwable from the call goes to ErrorHandler.handle instead of propagating
                // out of run.
                try {
                    task.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                } catch (Throwable error) {
                    ErrorHandler.handle(error);
                }
                return;
            case 13:
                var additionalTask = (io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwww_2)target;
                additionalTask.getClass();
                // Same guarded pattern as action 12, applied to a same-named class from another
                // package.
                try {
                    additionalTask.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                } catch (Throwable error) {
                    ErrorHandler.handle(error);
                }
                return;
            case 14:
                // Both fields are cast, so context must hold a Context and receiver must hold that
                // receiver type, or the cast fails before unregistering.
                var wrapper = (ReceiverRegistration)target;
                ((Context)wrapper.context).unregisterReceiver((io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)wrapper.receiver);
                return;
            case 15:
                var host = (io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)target;
                // The nested call runs only when the flag is set; otherwise this action does
                // nothing.
                if (host.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww) {
                    host.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww.Illlllllllllllllllllll(false, 3);
                }
                return;
            case 16:
                var h = (Wwwwwwwwwwwwwww_2)target;
                h.getClass();
                int defaultSession = AudioDefaults.DEFAULT_SESSION;

                // A fresh session id from the audio manager is stored on the session before the
                // action-16 ActionRunnable, which carries the session and id, is posted to the
                // session's task handler. The field therefore already holds the id when the posted
                // task runs.
                var session = h.Kkkkk;

                Integer id = AudioServices.getAudioManager(h.Wwwwwwww).generateAudioSessionId();
                session.sessionId = id;
                var notifyTask = new ActionRunnable(16, session, id);
                ((TaskHandler)session.taskHandler)
                        .post(notifyTask);

                return;
            case 17:
                ((Wwww_2)target).Wwwwwwww();
                return;
            case 18:
                // Completes the request with a true flag and a response wrapping a
                // TimeoutException.
                final var timeoutResponse = new io.bidmachine.util.network.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                        new TimeoutException("NetworkRequest timeout reached"));
                ((io.bidmachine.util.network.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)target)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true, timeoutResponse);
                return;
            case 19:
                ((io.flutter.plugin.platform.Wwwwwwwwwwwwwww_2)target)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(false);
                return;
            case 20:
                var join = (PendingCounter)target;
                Object monitor;
                monitor = join.lock;
                // Every read and write of released and remaining happens under the counter's lock,
                // so concurrent action-20 runs decrement one at a time.
                synchronized (monitor) {
                    final var pending = join;
                    if (!pending.released) {
                        // Example: remaining 1 becomes 0 and completes, remaining 0 becomes -1 and
                        // fails with IllegalStateException, and remaining 3 becomes 2 with nothing
                        // else done. A released counter is left as it is.
                        --pending.remaining;
                        long left = pending.remaining;
                        if (left <= 0L) {
                            if (pending.remaining < 0L) {
                                pending.fail(new IllegalStateException());
                            } else {
                                pending.complete();
                            }
                        }
                    }
                }
                return;
            case 21:
                ((PrivonorActivity)target).d();
                return;
            default:
                // This branch also handles any action outside 0 to 21, so an unrecognised number
                // casts its target to SphericalGLSurfaceView.
                SphericalGLSurfaceView host2 = (SphericalGLSurfaceView)target;
                Surface surface = host2.Wwwwww;
                // Each listener gets a call with null only when a surface exists, and this happens
                // before the texture and surface are released.
                if (surface != null) {
                    CopyOnWriteArrayList<Wwwwwwwwwwwwwwwwww> listeners = (CopyOnWriteArrayList<Wwwwwwwwwwwwwwwwww>) host2.Wwwwwwwwwwwww;
                    for (Wwwwwwwwwwwwwwwwww listener : listeners) {
                        listener.Wwwwwwwwwwwww.Illllllllllllllllllllllll(null);
                    }
                }
                // The texture is released before the surface, and each release is skipped when its
                // field is null.
                SurfaceTexture texture = host2.Wwwwwww;
                if (texture != null) {
                    texture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields means a second run finds nulls and does not release the
                // same objects twice.
                host2.Wwwwwww = null;
                host2.Wwwwww = null;
                return;
        }

    }
}
