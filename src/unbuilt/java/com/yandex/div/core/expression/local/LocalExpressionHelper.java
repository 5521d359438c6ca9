/*
 * Provides a static hook that takes a runtime store and a data object and leaves both untouched.
 */
package com.yandex.div.core.expression.local;

import com.yandex.div2.Q1_2;

public abstract class LocalExpressionHelper {
    public static void bindStore(RuntimeStore store, Q1_2 divData) {
    }
}
