package io.privonor.core.net;

/**
 * A marker interface with no members, implemented by ClickInfoCache.
 */
public interface ClickInfoCacheContract {
}
