/*
 * Runs one numbered command on the BasePlayer stored in controller.adView. Each case reads adView
 * again, and if it is null the case does nothing. Case 2 does not touch the player; it posts a
 * case 4 task to the main thread instead. Case 4 pauses the player and then clears adView, so
 * commands that run later find no player.
 */
package app.render;

import ads.task.MraidAdWrapper;

import app.launch.MainThreadHandler;

import player.video.BasePlayer;

import io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.rendering.model.Wwwwwwww_2;

public final class PlayerCommandTask
        implements Wwwwwwwwwwwwwwwwwwwwwww {

    public final int action;

    public final MraidAdWrapper controller;

    public PlayerCommandTask(MraidAdWrapper controller, int i) {
        this.action = i;
        this.controller = controller;
    }

    @Override
    public final void onRun() {
        BasePlayer player;
        // Action 5 and any other value not listed take the default branch.
        switch (action) {
            case 0:
                player = (BasePlayer) controller.adView;
                if (player != null) {
                    player.activate();
                    break;
                }

                break;
            case 1:
                player = (BasePlayer) controller.adView;
                if (player != null) {
                    player.deactivate();
                    break;
                }

                break;
            case 2:
                MainThreadHandler.runOnMainThread(new PlayerCommandTask(controller, 4));
                break;
            case 3:
                player = (BasePlayer) controller.adView;

                if (player != null) {
                    try {
                        player.paused = true;
                        // The position is the player's duration field only when prepared is true;
                        // otherwise null is passed to play.
                        Long position = player.prepared.get() ? Long.valueOf(player.duration) : null;
                        player.stopped.set(true);
                        player.play(false, position);
                    } catch (Exception exception) {
                        // Any exception is reported through onError. A null message becomes
                        // "Unknown error".
                        player.onError(new Wwwwwwww_2(exception.getMessage() == null ? "Unknown error" : exception.getMessage()));
                    }

                }
                break;
            case 4:
                player = (BasePlayer) controller.adView;

                if (player != null) {
                    player.pause();
                }
                // adView is cleared even when it was already null.
                controller.adView = null;
                break;
            // This clears the stopped flag, resumes playback and saves getDuration() as the
            // position. Exceptions are ignored, so a failure can leave the first steps done.
            default:
                player = (BasePlayer) controller.adView;
                if (player != null) {
                    try {
                        player.stopped.set(false);
                        player.resume();
                        player.savedPosition = player.getDuration();
                    } catch (Exception ignored) {

                    }
                }
        }
    }

}
