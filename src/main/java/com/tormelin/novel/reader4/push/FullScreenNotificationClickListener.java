/*
 * Handles clicks on the full-screen notification screen, where the action code chosen at
 * construction selects the behaviour. Action 0 opens MainActivity with the screen's own intent
 * extras, adding localType "1" to them. It then closes the screen, removes the notification and
 * reports an element_click event to the sensors data service when that service exists. Any other
 * action only closes the screen. Both paths end by recording the click with the auto-track helper.
 */
package com.tormelin.novel.reader4.push;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.tormelin.component.router.CDRouter;
import com.tormelin.component.router.biz.ISensorsDataModuleService;
import com.tormelin.novel.reader4.MainActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FullScreenNotificationClickListener implements View.OnClickListener {
    public final int action;
    public final FullScreenNotificationActivity activity;

    public FullScreenNotificationClickListener(FullScreenNotificationActivity fullScreenNotificationActivity, int i) {
        this.action = i;
        this.activity = fullScreenNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        FullScreenNotificationActivity fullScreenNotificationActivity = this.activity;
        ISensorsDataModuleService iSensorsDataModuleService;
        switch (this.action) {
            case 0:
                int i = FullScreenNotificationActivity.defaultCode;
                Intent intent = new Intent(fullScreenNotificationActivity, MainActivity.class);
                intent.setFlags(603979776);
                Bundle extras = fullScreenNotificationActivity.getIntent().getExtras();
                // If the launching intent has no extras, MainActivity starts without any extras,
                // so it also gets no localType marker.
                if (extras != null) {
                    extras.putString("localType", "1");
                    intent.putExtras(extras);
                }
                fullScreenNotificationActivity.startActivity(intent);
                fullScreenNotificationActivity.finish();
                // Removes the notification shown under id 1000031, if it is still in the tray.
                NotificationManagerCompat.from(fullScreenNotificationActivity).cancel(1000031);
                iSensorsDataModuleService = CDRouter.INSTANCE.getSensorsDataService();
                // Navigation has already happened at this point. A missing service only skips the
                // analytics event, whose page name and page id are sent empty.
                if (iSensorsDataModuleService != null) {
                    iSensorsDataModuleService.reportEvent("element_click", MapsKt.mapOf(new Pair("page_name", ""), new Pair("page_id", ""), new Pair("element_name", "桌面组件"), new Pair("element_id", "100323"), new Pair("app_module", "fullscreen-notification")));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                int i2 = FullScreenNotificationActivity.defaultCode;
                fullScreenNotificationActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
