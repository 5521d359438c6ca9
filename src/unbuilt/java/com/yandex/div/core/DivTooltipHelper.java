/*
 * Helpers with fixed answers: canShowTooltip allows every tooltip whatever its arguments, and
 * getTooltipShownCallback always returns null.
 */
package com.yandex.div.core;

import android.view.View;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivTooltipData;

public abstract class DivTooltipHelper {
    public static boolean canShowTooltip(Div2View div2View, View view, DivTooltipData divTooltipData, boolean z) {
        return true;
    }

    public static DivTooltipRestrictor.DivTooltipShownCallback getTooltipShownCallback(DivTooltipRestrictor divTooltipRestrictor) {
        return null;
    }
}
