/*
 * Receives audio focus changes and sends each one to a target chosen by kind. Kind 0 hands it to
 * Q1_2. Kind 1 reposts it to the TTS service's handler. Any other kind maps the platform focus
 * codes onto calls on a focus manager. The target is cast only when a change arrives, so a target
 * of the wrong type fails then and not at construction.
 */
package app.callbacks;

import android.media.AudioManager;

import com.tormelin.novel.reader4.tts.NativeTtsPlaybackService;
import com.inmobi.media.Q1_2;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final int kind;
    public final Object target;

    public AudioFocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (kind) {
            case 0:
                Q1_2.a((Q1_2) target, focusChange);
                break;
            case 1:
                NativeTtsPlaybackService instance = (NativeTtsPlaybackService) target;
                // The change is not handled on the calling thread: a SwitchRunnable with kind 7 is
                // posted to the service's static handler, and that runnable holds the focus-state
                // rules.
                NativeTtsPlaybackService.handler.post(new SwitchRunnable(instance, focusChange, 7));
                break;
            default:
                io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww focusManager = (io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) target;
                // Platform codes: 1 is gain, -1 is loss, -2 is transient loss and -3 is transient
                // loss that may duck. Here -3 makes one call with 4, -2 calls with 0 and then 3,
                // -1 calls with -1, then the no-argument method, then 1, and 1 calls with 2 and
                // then 1. Any other code goes to the "Unknown focus change type" report.
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange != 1) {
                            com.mbridge.msdk.activity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(focusChange,
                                    "Unknown focus change type: ");
                        } else {
                            focusManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2);
                            focusManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1);
                        }
                    } else {
                        focusManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1);
                        focusManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                        focusManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1);
                    }
                } else if (focusChange != -2) {
                    focusManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(4);
                } else {
                    focusManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0);
                    focusManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(3);
                }
        }
    }

}
