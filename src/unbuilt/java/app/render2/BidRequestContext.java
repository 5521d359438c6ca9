/*
 * General params that also expose the parameters of an ad request.
 */
package app.render2;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.GeneralParams;

public interface BidRequestContext extends GeneralParams {

    AdRequestParameters getAdRequestParameters();
}
