/*
 * Provider that passes its stored target to one of two static factories, picked by the int set at
 * construction: 0 for histogram storage, anything else for spanned text.
 */
package com.yandex.div.core.dagger;

import android.widget.TextView;

import com.yandex.div.core.view2.spannable.SpannedTextBuilder;
import com.yandex.div.histogram.DivParsingHistogramReporter;

import provider.Provider;

public final class HistogramAndTextProvider implements Provider {

    /** Selects which object {@link #get()} provides from {@link #target}. */
    public final int type;
    public final Object target;

    public HistogramAndTextProvider(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (type) {
            // A target of the wrong class fails with ClassCastException only when get() runs, not
            // at construction, since the target is stored as a plain Object.
            case 0:
                return DivStorageModule.provideHistogramStorage((DivParsingHistogramReporter) target);
            default:
                return SpannedTextBuilder.createSpannedText((TextView) target);
        }
    }
}
