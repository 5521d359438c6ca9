/*
 * One click listener shared by several unrelated views. The action value chooses the type that
 * target is cast to, so the two must match or a ClassCastException follows. Action 0 passes the
 * view's container and the data's privacy sheet params to a helper. Action 1 invokes the
 * controller's onClose. Actions 2 to 4 hand the view to static methods of the target's class, and
 * any other value goes to IntegrationInspectorActivity.
 */
package io.bidmachine.nativead.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import io.bidmachine.PrivacySheetData;
import io.bidmachine.rendering.internal.view.privacy.PrivacySheetController;

import util.ViewUtils;
import yads.j51;
import yads.ma;

// Shared click listener; the action selects which target handles the click.
public final class PrivacySheetClickListener implements View.OnClickListener {
    /**
     * Selects both the cast applied to target and the handler that runs.
     */
    public final int action;
    public final Object target;

    public PrivacySheetClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only actions 0 and 1 report the click to SensorsDataAutoTrackHelper in this method.
        switch (this.action) {
            case 0:
                PrivacySheetData data = (PrivacySheetData) this.target;
                com.tiktok.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(ViewUtils.findContainer(view.getContext(), view), data.getPrivacySheetParams());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                ((PrivacySheetController) this.target).onClose.invoke();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                j51.a((j51) this.target, view);
                return;
            case 3:
                ma.a((ma) this.target, view);
                return;
            case 4:
                OverflowMenuWrapper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((OverflowMenuWrapper) this.target, view);
                return;
            // Any action above 4, or a negative one, lands here and is cast to
            // IntegrationInspectorActivity.
            default:
                IntegrationInspectorActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((IntegrationInspectorActivity) this.target, view);
                return;
        }
    }
}
