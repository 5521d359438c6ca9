/*
 * Receives one outcome, either a ClickLinkResponse result or an exception.
 */
package io.privonor.core.net;

public interface S2sListener {
    void onError(Exception exc);

    void onResult(ClickLinkResponse clickLinkResponse);
}
