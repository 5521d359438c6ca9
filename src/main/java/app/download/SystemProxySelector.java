/*
 * Picks proxies from a mode fixed at construction; HttpClientFactory installs it with mode 0 for
 * every client it creates.
 */
package app.download;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

// Mode 0 delegates to the system default selector; any other mode always connects directly.
public final class SystemProxySelector extends ProxySelector {
    public final int code;

    public SystemProxySelector(int code) {
        this.code = code;
    }

    private void reportFailure(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        switch (this.code) {
            case 0:
                // Connection failures are passed on only in mode 0, because only then did the
                // system selector choose the route that failed.
                ProxySelector.getDefault().connectFailed(uri, sa, ioe);
                break;
            default:
                break;
        }
    }

    @Override
    public final List select(URI uri) {
        switch (this.code) {
            case 0:
                List list;
                // A URI that the system selector rejects with IllegalArgumentException falls back
                // to a direct connection instead of failing the request.
                try {
                    list = ProxySelector.getDefault().select(uri);
                } catch (IllegalArgumentException iae) {
                    list = Collections.singletonList(Proxy.NO_PROXY);
                }

                return list;
            default:
                return Collections.singletonList(Proxy.NO_PROXY);
        }
    }
}
