/*
 * Handles received content by passing each payload to a ViewCompat static method and returning its
 * result unchanged.
 */
package androidx.core.view;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww_2 implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        return ViewCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(payload);
    }
}
