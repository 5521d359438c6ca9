/*
 * Long-click listener that always returns true, consuming every long press on its view.
 */
package app.ads.view;

import android.view.View;

import com.opera.ads.webview.AdView2;

public final class LongClickBlocker implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        int state = AdView2.AdContainer.state;
        return true;
    }
}
