/*
 * Base for loaders: subclasses must implement load, while onStart and onStop do nothing and
 * getExtras returns null unless overridden.
 */
package app.render2;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

import java.util.Map;

public abstract class AbstractAdLoader {

    public abstract void load(ContextProvider contextProvider, AdEventListener adEventListener, BidRequestContext bidRequestContext, ResourceParams mime, NetworkAdUnit adUnit);

    public void onStart() {
    }

    public void onStop() {
    }

    public Map getExtras() {
        return null;
    }
}
