/*
 * Maps one value to another by index: 0 passes CuesWithTiming to a static CuesWithTimingSubtitle
 * method, and any other index turns a Cue into a serializable bundle.
 */
package androidx.media3.extractor.text;

import androidx.media3.common.text.Cue;

import com.google.common.base.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function {
    public final int Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(final int index) {
        this.Wwwwwwwwwwww = index;
    }

    @Override
    public final Object apply(final Object o) {
        return switch (this.Wwwwwwwwwwww) {
            default -> ((Cue)o).toSerializableBundle();
            case 0 -> CuesWithTimingSubtitle.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((CuesWithTiming)o);
        };
    }
}
