/*
 * Adapts eleven static factory calls from several Firebase registrar classes to the single
 * ComponentFactory interface, choosing one by the integer kind given at construction. Each create
 * call passes the container straight through and returns that call's result unchanged. The factory
 * keeps no other state, so one instance can be called any number of times.
 */
package app.firebase.registrars;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class RegistrarComponentFactory implements ComponentFactory {

    /**
     * Values 0 to 9 each select one registrar call; any other value, including negatives or 10 and
     * above, falls to the DefaultUserAgentPublisher call.
     */
    public final int kind;

    public RegistrarComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int currentKind = this.kind;
        // Kinds map to registrars by number: 0 to 2 go to TransportRegistrar, 3 to AbtRegistrar, 4
        // to 7 to ExecutorsRegistrar, 8 to FirebaseDynamicLinkRegistrar and 9 to
        // FirebaseInstallationsRegistrar, so renumbering cases changes what existing instances
        // build.
        switch (currentKind) {
            case 0:
                return TransportRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentContainer);
            case 1:
                return TransportRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentContainer);
            case 2:
                return TransportRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentContainer);
            case 3:
                return AbtRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentContainer);
            case 4:
                return ExecutorsRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(componentContainer);
            case 5:
                return ExecutorsRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentContainer);
            case 6:
                return ExecutorsRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentContainer);
            case 7:
                return ExecutorsRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentContainer);
            case 8:
                return FirebaseDynamicLinkRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentContainer);
            case 9:
                return FirebaseInstallationsRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentContainer);
            default:
                return DefaultUserAgentPublisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentContainer);
        }
    }
}
