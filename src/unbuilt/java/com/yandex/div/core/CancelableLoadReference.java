package com.yandex.div.core;

import com.yandex.div.core.images.LoadReference;
import com.yandex.div.svg.SvgDivImageLoader;

public final class CancelableLoadReference implements LoadReference {

    /** Selects which cancel action runs: 0 for the request stub, anything else for SVG loading. */
    public final int type;

    public CancelableLoadReference(int type) {
        this.type = type;
    }

    @Override
    public final void cancel() {
        switch (type) {
            case 0:
                DivRequestExecutor$Companion$STUB$1.cancelStub();
                return;
            // Every nonzero type, negative ones included, cancels SVG loading; neither branch
            // reads any other instance state.
            default:
                SvgDivImageLoader.cancelSvgLoad();
                return;
        }
    }
}
