/*
 * Static int identifier of the network security config XML resource.
 */
package com.tormelin.novel.reader4;

public final class R$xml {
  public static int network_security_config = 2132148231;
}
