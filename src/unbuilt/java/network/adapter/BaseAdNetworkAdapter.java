/*
 * Stores a format id and an SDK version in final fields, leaving every AdNetworkAdapter method for
 * subclasses to implement.
 */
package network.adapter;

import sdk.SdkVersion;

public abstract class BaseAdNetworkAdapter implements AdNetworkAdapter {

    public final int formatId;
    public final SdkVersion version;

    public BaseAdNetworkAdapter(int formatId, SdkVersion version) {
        this.formatId = formatId;
        this.version = version;
    }
}
