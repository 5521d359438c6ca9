/*
 * Builds, once at class load, a table indexed by `MraidOrientation` ordinal that maps `Portrait`,
 * `Landscape` and `None` to 1, 2 and 3. Any other ordinal stays 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

// Ordinal lookup table used by switches over MraidOrientation.
public abstract class MraidOrientationSwitchMap {
   public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$mraid$MraidOrientation;

   static {
      int[] ordinals = new int[MraidOrientation.values().length];
      // Catching `NoSuchFieldError` lets the table still build if a constant is absent at runtime,
      // leaving that slot 0.
      try {
         ordinals[MraidOrientation.Portrait.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MraidOrientation.Landscape.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MraidOrientation.None.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$mraid$MraidOrientation = ordinals;
   }
}
