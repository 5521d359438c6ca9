/*
 * Task carrying a float and a mode that either turns a progress value into a frame on the target
 * or hands the raw value to it. Modes 0 and 1 need the target's composition and read its two frame
 * bounds, while other modes skip that check.
 */
package com.airbnb.lottie;

import utils.FrameAnimator;
import utils.MathUtils;

public final class Wwwwwwwwwwwwwww implements Wwwwwwwwwwww_2 {

    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final Wwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final float Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwww(Wwwwwwwwwww_2 target, float value, int mode) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = target;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = value;
    }

    // Without a composition yet, the task is queued on the target and run later.
    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                Wwwwwwwwwww_2 maxTarget = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                LottieComposition maxComposition = maxTarget.Wwwwwwwwwwwwwwwwwww;
                float maxProgress = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                if (maxComposition == null) {
                    // The copy keeps the same value and mode, so it replays identically once a
                    // composition exists.
                    maxTarget.Wwwwwwwwwwwww.add(new Wwwwwwwwwwwwwww(maxTarget, maxProgress, 0));
                    return;
                } else {
                    // Progress maps linearly between the two bounds, so 10 to 110 at 0.5 gives 60;
                    // only the upper limit changes and the current lower one is kept.
                    float maxFrame = MathUtils.lerp(maxComposition.Wwwwwwwwwwwwwwwwwwwwwwww, maxComposition.Wwwwwwwwwwwwwwwwwwwwwww, maxProgress);
                    FrameAnimator animator = maxTarget.Wwwwwwwwwwwwwwwwww;
                    animator.setMinAndMaxFrames(animator.minFrame, maxFrame);
                    return;
                }
            case 1:
                Wwwwwwwwwww_2 frameTarget = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                LottieComposition frameComposition = frameTarget.Wwwwwwwwwwwwwwwwwww;
                float frameProgress = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                if (frameComposition == null) {
                    frameTarget.Wwwwwwwwwwwww.add(new Wwwwwwwwwwwwwww(frameTarget, frameProgress, 1));
                    return;
                }
                // The int cast truncates, so bounds 0 to 30 at 0.25 give 7.5, applied as 7.
                frameTarget.Wwwwwwwwwww((int) MathUtils.lerp(frameComposition.Wwwwwwwwwwwwwwwwwwwwwwww, frameComposition.Wwwwwwwwwwwwwwwwwwwwwww, frameProgress));
                return;
            default:
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                return;
        }
    }

}
