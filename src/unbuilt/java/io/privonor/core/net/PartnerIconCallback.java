/*
 * Error handler given to each partner icon download, carrying the shared icon map and the package
 * name that download belongs to.
 */
package io.privonor.core.net;

import java.util.HashMap;

public final class PartnerIconCallback extends ApiErrorHandler {
    public final HashMap iconMap;
    public final String packageName;

    public PartnerIconCallback(HashMap iconMap, String packageName) {
        super(0);
        this.iconMap = iconMap;
        this.packageName = packageName;
    }

    @Override
    public final void handleError(HttpStatusException exception) {
    }
}
