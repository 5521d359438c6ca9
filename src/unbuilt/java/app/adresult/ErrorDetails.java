/*
 * Immutable holder of an error's label, a pluginApi object, a description and a code, which may be
 * null because it is a boxed Integer.
 */
package app.adresult;

import io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

public final class ErrorDetails {
    public final String label;
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww pluginApi;
    public final String description;
    public final Integer code;

    public ErrorDetails(String label, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww pluginApi, String description, Integer code) {
        this.label = label;
        this.pluginApi = pluginApi;
        this.description = description;
        this.code = code;
    }
}
