package io.privonor.core.net;

/**
 * Marker for snapshots of device and app attributes, such as {@link DeviceSnapshot}.
 *
 */
public interface DeviceInfoSource {

}
