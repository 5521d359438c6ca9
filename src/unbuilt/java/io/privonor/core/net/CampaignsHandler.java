package io.privonor.core.net;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CampaignsHandler extends ApiErrorHandler {
    public final PrivonorBackend listener;
    public final Context context;
    public final ExtraPayload settings;
    public final FrameLayout container;

    public CampaignsHandler(PrivonorBackend privonorTest, Context context, ExtraPayload settings, FrameLayout container) {
        super(0);
        this.listener = privonorTest;
        this.context = context;
        this.settings = settings;
        this.container = container;
    }

    @Override
    public final void log(JSONObject jsonObject) {
        Logger.log("d", "PrivonorBackend", "JSONObject " + jsonObject, null);
        try {
            // A missing key or a JSON null under Campaigns means nothing to click. It returns
            // silently, without a warning.
            if (!jsonObject.has("Campaigns") || jsonObject.get("Campaigns") == JSONObject.NULL) {
                return;
            }
            JSONArray jSONArray = jsonObject.getJSONArray("Campaigns");
            // Every entry is parsed before any click is sent. One malformed entry throws, is
            // logged below, and then no click goes out at all.
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                arrayList.add(new ClickData(jSONObject2));
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ClickData clickData = (ClickData) it.next();
                // Each campaign gets its own CampaignTrackingLinkHandler, which carries that campaign's
                // ClickData for the follow-up load.
                this.listener.sendOfferwallClick(this.context, clickData.clickUrl, clickData.creativeSetUuid, this.settings, new CampaignTrackingLinkHandler(this, clickData));
            }
        } catch (Exception e) {
            Logger.log("w", "Pokemon", null, e);
        }
    }
}
