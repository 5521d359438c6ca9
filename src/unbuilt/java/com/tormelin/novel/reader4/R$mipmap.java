/*
 * Static int identifier of the launcher icon mipmap resource.
 */
package com.tormelin.novel.reader4;

public final class R$mipmap {
  public static int ic_launcher = 2131755008;
}
