package app.callbacks;

import android.view.View;

import com.inmobi.media.ce;

/**
 * Forwards a click to ce; kind 0 calls a and every other kind calls b.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final ce holder;

    public ViewClickListener(ce holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ce.a(holder, view);
                break;
            default:
                ce.b(holder, view);
        }
    }

}
