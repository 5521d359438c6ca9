/*
 * Sets a video player's mute flag: kind 0 unmutes and any other kind mutes. run() hands the task
 * to Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, and failures are reported to
 * ErrorReporter.
 */
package io.bidmachine.rendering.internal.controller;

import errors.ErrorReporter;
import io.bidmachine.rendering.internal.SafeTask;
import shared.Player;
import video.VideoPlayer;

public final class VolumeToggleTask implements SafeTask {
    public final int kind;
    /**
     * This is typed as Player but cast to VideoPlayer in onRun. A Player that is not a VideoPlayer
     * throws ClassCastException there.
     */
    public final Player player;

    public VolumeToggleTask(Player player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (kind) {
            case 0:
                ErrorReporter.report(throwable);
                break;
            default:
                ErrorReporter.report(throwable);
        }
    }

    @Override
    public void onRun() {
        switch (kind) {
            case 0:
                ((VideoPlayer) player).setMuted(false);
                break;
            default:
                ((VideoPlayer) player).setMuted(true);
        }
    }

    @Override
    public void run() {
        // Both branches make the same call, so kind changes behaviour only in onRun.
        switch (kind) {
            case 0:
                io.bidmachine.media3.container.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
                break;
            default:
                io.bidmachine.media3.container.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
        }
    }
}
