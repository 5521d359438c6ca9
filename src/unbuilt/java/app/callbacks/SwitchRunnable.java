/*
 * Runs one stored integer argument against one stored target, with kind choosing both the target's
 * type and the action. Most kinds forward arg to a static or instance method of the target's
 * class. Kind 7 holds the TTS service's audio focus rules, kind 10 sends a player event, and kind
 * 11 reports a change to system chrome visibility. Each case casts target to its own type when
 * run, so a mismatched kind and target only fail then, with a ClassCastException.
 */
package app.callbacks;

import android.media.AudioManager;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.sdk.i_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.tormelin.novel.reader4.tts.NativeTtsPlaybackService;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.e2_2;
import com.inmobi.media.xa;

import app.playback.events.PlaybackEventDispatcher;

import audio.AudioFocusRelay;

import io.appmetrica.analytics.impl.La;

import listeners.ListenerEventAction;

import yads.sp2;
import yads.uj;

public final class SwitchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int arg;

    /**
     * Creates the player-event form: kind is fixed at 10, and rendererIndex becomes arg, which
     * case 10 uses as an array index.
     */
    public SwitchRunnable(io.bidmachine.media3.exoplayer.Wwwwww_2 player, int rendererIndex, boolean flag) {
        this.kind = 10;
        this.target = player;
        this.arg = rendererIndex;
    }

    /**
     * General constructor. The caller must pair kind with a target of the matching type, because
     * nothing is checked until run.
     */
    public SwitchRunnable(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override public final void run() {
        switch (kind) {
            case 7: {
                NativeTtsPlaybackService service = (NativeTtsPlaybackService) target;
                service.segments.size();
                switch (arg) {
                    // On gain, focus is marked held. A deferred resume happens only if segments
                    // are present; with none, delayedAudioFocus stays true, so a later gain can
                    // still resume.
                    case AudioManager.AUDIOFOCUS_GAIN:
                        service.hasAudioFocus = true;
                        if (service.delayedAudioFocus) {
                            if (!service.segments.isEmpty()) {
                                service.delayedAudioFocus = false;
                                service.resumePlayback();
                            }
                        }
                        break;
                    // All three losses pause active playback. For example, a transient loss (-2)
                    // while playing with segments sets delayedAudioFocus to true, pauses, and
                    // leaves hasAudioFocus true. A permanent loss (-1) sets delayedAudioFocus to
                    // false and also clears hasAudioFocus.
                    case AudioManager.AUDIOFOCUS_LOSS:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        // Only a transient loss remembers to resume once focus returns
                        if (!service.isPaused && !service.segments.isEmpty()) {
                            service.delayedAudioFocus = arg != AudioManager.AUDIOFOCUS_LOSS;
                            service.pausePlayback(false);
                        } else if (arg == AudioManager.AUDIOFOCUS_LOSS) {
                            service.delayedAudioFocus = false;
                        }

                        if (arg == AudioManager.AUDIOFOCUS_LOSS) {
                            service.hasAudioFocus = false;
                        }
                        break;
                }
                // Any other focus code falls through both branches without changing service state.
                return;
            }
            case 0: {
                e2_2.a((e2_2) target, arg);
                return;
            }

            case 8: {
                SideSheetBehavior.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SideSheetBehavior) target, arg);
                return;
            }

            case 6: {
                MaxAdPlacer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxAdPlacer) target, arg);
                return;
            }

            case 4: {
                a_2.Wwwwwwwwwwwwwwwwwwwwwwwww((a_2) target, arg);
                return;
            }

            case 2: {
                ResourcesCompat.FontCallback.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ResourcesCompat.FontCallback) target, arg);
                return;
            }

            case 3: {
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwww((AudioRendererEventListener.EventDispatcher) target, arg);
                return;
            }

            case 1: {
                xa.a((xa) target, arg);
                return;
            }

            case 12: {
                ((sp2) target).a(arg);
                return;
            }

            case 9: {
                La.a((La) target, arg);
                return;
            }

            case 11: {
                io.flutter.plugin.platform.Wwwwwwwwwwwwwwwwwwwwwwwwww plugin = ((io.flutter.plugin.platform.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) target).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // If the fullscreen flag bit is clear, the chrome is reported as shown (true); if
                // it is set, false is reported.
                if ((arg & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    plugin.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.systemChromeChanged(true);
                } else {
                    plugin.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.systemChromeChanged(false);
                }
                break;
            }

            case 13: {
                ((uj) target).a(arg);
                break;
            }

            case 5: {
                i_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((i_2.a_2) target, arg);
                break;
            }

            // arg must be a valid index into the player's array or the lookup throws
            // ArrayIndexOutOfBoundsException. Event 1033 is then sent with the dispatcher's
            // current event time and a ListenerEventAction of kind 8.
            case 10: {
                io.bidmachine.media3.exoplayer.Wwwwww_2 player = (io.bidmachine.media3.exoplayer.Wwwwww_2) target;
                PlaybackEventDispatcher dispatcher = player.Kkkkkkkkkkkkkk;
                int value = player.Wwwwwwwwwwww[arg].Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwww;
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1033, new ListenerEventAction(8));
                break;
            }

            // Every kind not listed above, meaning 14 and up or negative, treats target as an
            // AudioFocusRelay and passes arg to its listener as a focus change.
            default: {
                AudioFocusRelay relay = (AudioFocusRelay) target;
                relay.listener.onAudioFocusChange(arg);
                return;
            }
        }
    }
}
