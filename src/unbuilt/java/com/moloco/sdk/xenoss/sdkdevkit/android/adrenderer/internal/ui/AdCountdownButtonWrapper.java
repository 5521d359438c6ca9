/*
 * Restart callback that redraws AdGoNextButton when Compose re-runs its scope. It keeps the
 * BoxScope, VastRenderable, AdPartState, three Function11 actions and both changed-flag words from
 * one call, and on invocation passes them back unchanged with the new Composer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPartState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRenderable;

import kotlin.Unit;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

public final class AdCountdownButtonWrapper implements Function2 {
    public final BoxScope scope;
    public final VastRenderable primaryAd;
    public final AdPartState secondaryAd;
    public final Function11 actionOne;
    public final Function11 actionTwo;
    public final Function11 actionThree;
    public final int changedFlags;
    public final int changedFlags2;

    public AdCountdownButtonWrapper(BoxScope boxScope,
                                     VastRenderable vastRenderable,
                                     AdPartState adPartState,
                                     Function11 function11,
                                     Function11 function112,
                                     Function11 function113,
                                     int i,
                                     int i2) {
        this.scope = boxScope;
        this.primaryAd = vastRenderable;
        this.secondaryAd = adPartState;
        this.actionOne = function11;
        this.actionTwo = function112;
        this.actionThree = function113;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Setting bit 0 forces the restarted call to recompose rather than skip, and
        // updateChangedFlags adjusts the stored word for a restart. changedFlags2 is passed
        // through untouched.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AdGoNextButtonKt.AdGoNextButton(this.scope, this.primaryAd, this.secondaryAd, this.actionOne, this.actionTwo, this.actionThree, (Composer) obj, updateChangedFlags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
