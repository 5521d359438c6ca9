/*
 * Holds an HTTP client and a logger, and builds a kotlin Lazy provider from a ClientInitializer
 * that is handed this instance.
 */
package ads2;

import providers.ClientInitializer;

import io.privonor.johttp.JoHttp;
import io.privonor.logger.JoeLogger;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NetworkClient {
    public final JoHttp http;
    public final JoeLogger logger;
    public final Lazy provider;

    public NetworkClient(JoHttp http, JoeLogger logger) {
        this.http = http;
        this.logger = logger;
        // Runs last, so http and logger are already assigned when the initializer receives this.
        this.provider = LazyKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ClientInitializer(this));
    }
}
