/*
 * Handles audio focus changes for LocalPromptTtsPlugin. When focus is lost, it stops the plugin's
 * TextToSpeech engine and then calls releaseAudioFocus, so the plugin gives up its focus request.
 * Focus gains are ignored.
 */
package com.tormelin.novel.reader4.plugins;

import android.media.AudioManager;
import android.speech.tts.TextToSpeech;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final LocalPromptTtsPlugin plugin;

    public AudioFocusListener(LocalPromptTtsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Any kind of focus loss (transient, ducking or permanent) stops the speech
        if (focusChange == -3 || focusChange == -2 || focusChange == -1) {
            LocalPromptTtsPlugin ttsPlugin = this.plugin;
            TextToSpeech textToSpeech = ttsPlugin.tts;
            // The engine reference can be null, and in that case only the focus release runs.
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
            ttsPlugin.releaseAudioFocus();
        }
    }
}
