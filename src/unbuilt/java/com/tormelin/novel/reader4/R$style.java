/*
 * Static int identifiers for the app's theme styles, including base, launch, normal and
 * crop-screen themes.
 */
package com.tormelin.novel.reader4;

public final class R$style {
  public static int CDBaseTheme = 2132017440;

  public static int CDBaseTheme_NoActionBar = 2132017441;

  public static int CDTheme = 2132017446;

  public static int LaunchTheme = 2132017506;

  public static int NormalTheme = 2132017546;

  public static int Ucrop_CropTheme = 2132018006;
}
