package io.bidmachine.util.download;

/**
 * Declares no methods, so implementers have nothing to provide.
 */
public interface DownloadCallback {
}
