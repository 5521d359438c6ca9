/*
 * Holds a single shared UTF-8 Charset constant for the package.
 */
package com.adcolony.sdk;

import java.nio.charset.Charset;

public class Utf8Holder {
    public static final Charset UTF8 = Charset.forName("UTF-8");
}
