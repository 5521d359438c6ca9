/*
 * Defers one of two unrelated calls that each take two objects and a boolean. The constructor that
 * is used fixes mode, so the stored objects always match the casts in invoke.
 */
package app.callbacks;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.PublisherCallbacks;
import com.inmobi.media.Kl;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

/**
 * Function0 with two forms.
 * modes: 0 → Kl.a with an XML parser, 1 → InMobiBanner.a with the banner's publisher callbacks.
 */
public final class XmlParserFunction implements Function0 {
    /**
     * first and second hold different types for each mode: the parser and the Kl for mode 0, and
     * the banner and its PublisherCallbacks for mode 1.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int mode;

    /**
     * In this constructor the boolean sits between the parser and the Kl, while in the banner
     * constructor it comes last.
     */
    public XmlParserFunction(XmlPullParser parser, boolean flag, Kl config) {
        mode = 0;
        this.first = parser;
        this.flag = flag;
        this.second = config;
    }

    public XmlParserFunction(InMobiBanner banner, PublisherCallbacks callback, boolean data) {
        mode = 1;
        this.first = banner;
        this.second = callback;
        this.flag = data;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                XmlPullParser xp = (XmlPullParser) first;
                Kl config = (Kl) second;
                return Kl.a(xp, flag, config);
            default:
                // Only mode 1 reaches this branch, since mode is final and the constructors set it
                // to either 0 or 1.
                return InMobiBanner.a((InMobiBanner) first, (PublisherCallbacks) second, flag);
        }
    }
}
