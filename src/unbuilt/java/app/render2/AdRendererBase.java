/*
 * Loader base with a configure hook that does nothing unless overridden.
 */
package app.render2;

import io.bidmachine.RendererConfiguration;

public abstract class AdRendererBase extends AbstractAdLoader {

    public void configure(RendererConfiguration configuration) {
    }
}
