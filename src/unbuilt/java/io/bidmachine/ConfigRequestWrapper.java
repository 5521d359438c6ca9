/*
 * Wraps a ConfigRequest so it can be passed around as an EventSource.
 */
package io.bidmachine;

import config.ConfigRequest;

public final class ConfigRequestWrapper implements EventSource {

    public final ConfigRequest request;

    public ConfigRequestWrapper(ConfigRequest request) {
        this.request = request;
    }

}
