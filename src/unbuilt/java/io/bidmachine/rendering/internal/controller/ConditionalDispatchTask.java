/*
 * Changes a player's volume through AdPhase.applyVolume, with the direction chosen by kind. run()
 * hands the task itself to Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
 * onRun() holds the work, and onFailure() reports the Throwable to ErrorReporter.
 */
package io.bidmachine.rendering.internal.controller;

import errors.ErrorReporter;
import io.bidmachine.rendering.internal.SafeTask;
import shared.Player;

public final class ConditionalDispatchTask implements SafeTask {
    /**
     * Kind 0 passes false to applyVolume along with a VolumeToggleTask of kind 0, which unmutes.
     * Any other value passes true along with kind 1, which mutes.
     */
    public final int kind;
    /**
     * onRun casts this to Player, so it must hold a Player or onRun throws ClassCastException.
     */
    public final Object target;
    public final AdPhase controller;
    public final Integer duration;

    public ConditionalDispatchTask(
            Object target,
            AdPhase controller,
            Integer duration, int kind) {
        this.kind = kind;
        this.target = target;
        this.controller = controller;
        this.duration = duration;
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
        // Only whether duration is null is used here, and its value is not passed on. For example,
        // a duration of 3 and a duration of 0 both make the fourth argument true.
        boolean isMuted = duration != null;
        final VolumeToggleTask view;

        switch (kind) {
            case 0:
                Player player =
                        (Player) target;
                // The VolumeToggleTask is only built here and handed to applyVolume, not run by
                // this task.
                view = new VolumeToggleTask(player, 0);
                AdPhase.applyVolume(
                        controller, player, false, isMuted, view);
                return;
            default:
                player =
                        (Player) target;
                view = new VolumeToggleTask(player, 1);
                AdPhase.applyVolume(
                        controller, player, true, isMuted, view);
                return;
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                io.bidmachine.media3.container.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
                break;
            default:
                io.bidmachine.media3.container.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
        }
    }
}
