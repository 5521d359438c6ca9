/*
 * Content receive behavior that passes the content to ViewCompat.receiveContent and returns its
 * result unchanged.
 */
package androidx.core.view;

public final class ReceiveContentBehavior implements OnReceiveContentViewBehavior {
    public ReceiveContentBehavior() {
    }

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        return ViewCompat.receiveContent(contentInfoCompat);
    }
}
