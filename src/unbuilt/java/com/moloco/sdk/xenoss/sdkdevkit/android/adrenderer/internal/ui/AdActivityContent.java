/*
 * Adapts a stored activity and flag value into a two-argument callback that a Composer invokes,
 * forwarding each call to AdActivityScreen.Content.Screen.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdActivityContent implements Function2 {
    public final Activity activity;
    public final int changedFlags;

     public AdActivityContent(Activity activity, int changedFlags) {
         this.activity = activity;
         this.changedFlags = changedFlags;
     }

     @Override
     public final Object invoke(Object composerArg, Object changedArg) {
         Composer c = (Composer) composerArg;
         ((Integer) changedArg).intValue();

         // Sets bit 0 before normalizing, e.g. stored 4 becomes 5.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
         AdActivityScreen.Content.Screen(activity, c, updatedFlags);

         return Unit.INSTANCE;
     }
}
