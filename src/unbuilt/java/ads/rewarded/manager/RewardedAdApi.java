/*
 * Declares an interface that extends AdLoadListener and adds no members of its own.
 */
package ads.rewarded.manager;

import app.adloading.AdLoadListener;

@SuppressWarnings("unused")
public interface RewardedAdApi extends AdLoadListener {
}
