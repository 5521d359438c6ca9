/*
 * Hands a finished image request's outcome straight to its transition target: transition() only
 * calls dispatch(), which checks the result's concrete type and forwards the carried image to
 * onSuccess or onError.
 */
package image.coil.target;

import coil3.request.ErrorResult;
import coil3.request.ImageResult;
import coil3.request.SuccessResult;
import coil3.transition.Transition;
import coil3.transition.TransitionTarget;

import kotlin.NoWhenBranchMatchedException;

/**
 * Passes an image result to the target at once, with no animation: a success's image, or an
 * error's image.
 */
public final class ResultDispatcher implements Transition {

    public final TransitionTarget target;
    public final ImageResult result;

    public ResultDispatcher(TransitionTarget target, ImageResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public void transition() {
        dispatch();
    }

    public void dispatch() {
        if (result instanceof SuccessResult) {
            target.onSuccess(((SuccessResult) result).getImage());
        } else {
            // Any ImageResult that is neither a SuccessResult nor an ErrorResult throws
            // NoWhenBranchMatchedException instead of reaching the target.
            if (!(result instanceof ErrorResult)) throw new NoWhenBranchMatchedException();
            target.onError(((ErrorResult) result).getImage());
        }
    }
}
