/*
 * Orders two Cea708CueInfo objects by calling a static method on that class, and arguments of any
 * other type cause ClassCastException.
 */
package androidx.media3.extractor.text.cea;

import java.util.Comparator;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Comparator {
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2() {
    }

    @Override
    public final int compare(Object object, Object object2) {
        return Cea708Decoder.Cea708CueInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Cea708Decoder.Cea708CueInfo) object,
                (Cea708Decoder.Cea708CueInfo) object2);
    }
}
