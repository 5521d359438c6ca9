/*
 * Returns 0 for any config, including null, because the argument is never read.
 */
package com.yandex.div.core;

public abstract class DivViewConfigUtils {
    public static int getDefaultValue(DivViewConfig divViewConfig) {
        return 0;
    }
}
