/*
 * Holds one interface constant, ALLOCATOR, an AdCallback constructed with 6.
 */
package media.buffers;

import app.callbacks.AdCallback;

@SuppressWarnings("WeakerAccess")
public interface BufferConstants {

    AdCallback ALLOCATOR = new AdCallback(6);

}
