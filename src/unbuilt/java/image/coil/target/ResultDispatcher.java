package image.coil.target;

import coil3.request.ImageResult;
import coil3.request.Wwwwwwwwwwwwwwwwwwww_2;
import coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import coil3.target.GenericViewTarget;

import kotlin.NoWhenBranchMatchedException;

/**
 * Passes an image result to the target. Both result kinds call the same target method, each with
 * its own field.
 */
public final class ResultDispatcher {

    public final GenericViewTarget target;
    public final ImageResult result;

    public ResultDispatcher(GenericViewTarget target, ImageResult result) {
        this.target = target;
        this.result = result;
    }

    public void dispatch() {
        if (result instanceof Wwwwwwwwwwwwwwwwwwww_2) {
            target.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(((Wwwwwwwwwwwwwwwwwwww_2) result).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        } else {
            // Any other ImageResult subtype throws instead of being silently skipped.
            if (!(result instanceof Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)) throw new NoWhenBranchMatchedException();
            target.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) result).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        }
    }
}
