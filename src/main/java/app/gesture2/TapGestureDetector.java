/*
 * Wraps Android's GestureDetector around a TapListener it creates and exposes publicly, with
 * long-press detection switched off so a held touch is not reported as a long press.
 */
package app.gesture2;

import android.content.Context;
import android.view.GestureDetector;

public final class TapGestureDetector
extends GestureDetector
{
    public final TapListener listener;

    public TapGestureDetector(Context context)
    {
        this(context, new TapListener());
    }

    private TapGestureDetector(Context context, TapListener taplistener)
    {
        super(context, taplistener);
        listener = taplistener;
        setIsLongpressEnabled(false);
    }
}
