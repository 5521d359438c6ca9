package image.coil.target;

import coil3.request.ImageResult;
import coil3.target.GenericViewTarget;

public final class ResultDispatcherFactory {

    /**
     * Shared instance with no state. create returns a new dispatcher on every call.
     */
    public static final ResultDispatcherFactory instance = new ResultDispatcherFactory();

    public ResultDispatcher create(GenericViewTarget target, ImageResult result) {
        return new ResultDispatcher(target, result);
    }
}
