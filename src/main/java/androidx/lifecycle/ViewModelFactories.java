/*
 * Creates view models through a ViewModelProvider.Factory passed in as $self, or builds such a
 * factory from initializers. The KClass route unwraps the Java class and calls create with extras.
 * The Class route calls the one-argument create and drops the extras. The unsupported route
 * ignores its inputs and defers to ViewModelProviders.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

/**
 * Static helpers that create {@link ViewModel} instances through a
 * {@link ViewModelProvider.Factory}, given a {@link KClass} or a {@link Class}.
 *
 * @see ViewModelProvider.Factory
 **/
public abstract class ViewModelFactories {
    static {
        // The local is never used; reading Companion here only makes this class's static
        // initialization touch the Factory companion.
        ViewModelProvider.Factory.Companion companion = ViewModelProvider.Factory.Companion;
    }

    /**
     * @see ViewModelProvider.Factory.Companion#from
     */
    public static ViewModelProvider.Factory createFactory(
            ViewModelInitializer<?>... initializers) {
        return ViewModelProvider.Factory.Companion.from(initializers);
    }

    public static ViewModel createViewModelFromKClass(final ViewModelProvider.Factory $self, KClass kclass, CreationExtras extras) {
        // The cast throws ClassCastException when the KClass is not backed by a
        // ClassBasedDeclarationContainer.
        return $self.create((Class) ((ClassBasedDeclarationContainer) kclass).getJClass(), extras);
    }

    public static ViewModel createViewModelFromClass(final ViewModelProvider.Factory $self, Class modelClass, CreationExtras extras) {
        // extras is not passed on, so the result comes from the factory's single-argument create
        // alone.
        return $self.create(modelClass);
    }

    public static ViewModel createUnsupported(final ViewModelProvider.Factory $self, Class modelClass) {
        // Both $self and modelClass are ignored.
        return ViewModelProviders.INSTANCE.unsupportedCreateViewModel$lifecycle_viewmodel_release();
    }
}
