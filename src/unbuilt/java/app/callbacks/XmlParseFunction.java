/*
 * Defers one of eight static Kl parsing helpers, each taking the stored XmlPullParser and Kl
 * model, until invoke, which returns that helper's result.
 */
package app.callbacks;

import com.inmobi.media.Kl;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class XmlParseFunction implements Function0 {
    public final Kl model;
    public final XmlPullParser parser;
    public final int mode;

    public XmlParseFunction(XmlPullParser parser, Kl model, int mode) {
        this.mode = mode;
        this.parser = parser;
        this.model = model;
    }

    @Override
    public Object invoke() {
        // Modes 0 to 6 map to f, g, h, d, b, a and e, and 7 or any other value reaches Kl.c. The
        // helper sees the parser's position at invoke time, not its position at construction.
        switch (mode) {
            case 0:
                return Kl.f(parser, model);
            case 1:
                return Kl.g(parser, model);
            case 2:
                return Kl.h(parser, model);
            case 3:
                return Kl.d(parser, model);
            case 4:
                return Kl.b(parser, model);
            case 5:
                return Kl.a(parser, model);
            case 6:
                return Kl.e(parser, model);
            default:
                return Kl.c(parser, model);
        }
    }
}
