/*
 * Render outcome wrapping a VastError. Two results are equal only when they hold the same error
 * reference, and the hash and string form come from that error.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RenderError extends RenderResult {
   @NotNull
   public final VastError error;

   public RenderError(@NotNull VastError error) {
      this.error = error;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RenderError)) {
         return false;
      } else {
         RenderError that = (RenderError)other;
         // Reference comparison keeps equals consistent with hashCode, since the same object
         // always yields the same hash.
         return this.error == that.error;
      }
   }

   @Override
   public final int hashCode() {
      return this.error.hashCode();
   }

   @Override
   @NotNull
   public final String toString() {
      return "Error(error=" + this.error + ')';
   }
}
