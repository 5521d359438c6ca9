/*
 * Resource identifier for a raw resource, held as an int field.
 */
package com.opera.ads.base;

public final class R$raw {
    public static int opera_ads_keep = 0x7f12000d;
}
