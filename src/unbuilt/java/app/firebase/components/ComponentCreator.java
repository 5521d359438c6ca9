/*
 * Adapts one of two static calls to the ComponentFactory interface, picking which by an integer
 * kind fixed at construction. Kind 0 casts the delegate to a Component and passes it with the name
 * and container to ComponentMonitor. Any other kind casts it to a
 * LibraryVersionComponent.VersionExtractor and hands it to LibraryVersionComponent instead.
 */
package app.firebase.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentCreator implements ComponentFactory {

    /**
     * Only 0 has its own branch in create, so every other value, negatives included, takes the
     * default branch.
     */
    public final int kind;

    public final String name;

    /**
     * Must match kind: a Component for 0, a VersionExtractor otherwise, or the cast in create
     * throws ClassCastException.
     */
    public final Object delegate;

    public ComponentCreator(String str, Object obj, int kind) {
        this.kind = kind;
        this.name = str;
        this.delegate = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int currentKind = this.kind;
        Object obj = this.delegate;
        String str = this.name;
        switch (currentKind) {
            case 0:
                Component component = (Component) obj;
                return ComponentMonitor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(str, component, componentContainer);
            default:
                LibraryVersionComponent.VersionExtractor versionExtractor = (LibraryVersionComponent.VersionExtractor) obj;
                return LibraryVersionComponent.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(str, versionExtractor, componentContainer);
        }
    }
}
