/*
 * Extends the loader base with an abstract render step that reports through an AdEventSource.
 */
package app.render2;

import io.bidmachine.ContextProvider;
import io.bidmachine.RendererConfiguration;

public abstract class AbstractAdRenderer extends AbstractAdLoader {

    public abstract void render(ContextProvider contextProvider, AdEventSource adEventSource, RendererConfiguration rendererConfiguration);
}
