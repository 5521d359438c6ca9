package image.coil.target;

import coil3.request.ImageResult;
import coil3.transition.Transition;
import coil3.transition.TransitionTarget;

public final class ResultDispatcherFactory implements Transition.Factory {

    /**
     * Shared instance with no state. create returns a new dispatcher on every call.
     */
    public static final ResultDispatcherFactory instance = new ResultDispatcherFactory();

    /** The transition the app's image loader uses unless a request sets another. */
    public static final ResultDispatcherFactory DEFAULT = instance;

    @Override
    public ResultDispatcher create(TransitionTarget target, ImageResult result) {
        return new ResultDispatcher(target, result);
    }
}
