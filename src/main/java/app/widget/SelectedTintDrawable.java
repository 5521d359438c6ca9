/*
 * Shows one drawable in every state and tints it with a fixed color using SRC_ATOP whenever the
 * state set contains 0x10100a1, clearing the tint otherwise. The two addState calls map both that
 * state and the empty catch-all state to the same drawable.
 */
package app.widget;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class SelectedTintDrawable
extends StateListDrawable
{
    public final int color;

    public SelectedTintDrawable(Drawable drawable, int i)
    {
        color = i;
        addState(new int[] {
            0x10100a1
        }, drawable);
        addState(new int[0], drawable);
    }

    /**
     * Returning true keeps state changes flowing into onStateChange.
     */
    public final boolean isStateful()
    {
        return true;
    }

    public final boolean onStateChange(int ai[])
    {
        boolean flag = false;
        int j = ai.length;
        int i = 0;
        // Linear scan that stops at the first match, so duplicate entries change nothing and an
        // empty array leaves flag false.
        do
        {
            if (i >= j)
            {
                break;
            }
            if (ai[i] == 0x10100a1)
            {
                flag = true;
                break;
            }
            i++;
        } while (true);
        if (flag)
        {
            setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP);
        } else
        {
            clearColorFilter();
        }
        return super.onStateChange(ai);
    }
}
