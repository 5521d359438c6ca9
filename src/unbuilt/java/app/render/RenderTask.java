/*
 * Passes an Integer argument to the BasePlayer in controller.adView. Action 0 calls updateState,
 * and every other action calls updateProgress. When adView is null, nothing happens.
 */
package app.render;

import ads.task.MraidAdWrapper;

import player.video.BasePlayer;

import io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwww;

public final class RenderTask implements Wwwwwwwwwwwwwwwwwwwwwww
{
    public final int action;

    public final MraidAdWrapper controller;

    public final Integer arg;

    public RenderTask(MraidAdWrapper controller, Integer next, int i) {
        this.action = i;
        this.controller = controller;
        this.arg = next;
    }

    @Override
    public final void onRun() {
        // arg is passed as it is and may be null. Only action 0 selects updateState.
        switch (action) {
            case 0:
                BasePlayer player = (BasePlayer) controller.adView;
                if (player != null) {
                    player.updateState(arg);
                    break;
                }
                break;
            // Any action other than 0 lands here.
            default:
                BasePlayer currentPlayer = (BasePlayer) controller.adView;
                if (currentPlayer != null) {
                    currentPlayer.updateProgress(arg);
                    break;
                }
                break;
        }
    }
}
