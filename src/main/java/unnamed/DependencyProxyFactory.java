package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime$InstanceProxyFactory;

import java.util.Objects;

/**
 * Both overloads behave the same, and the byte[] argument is ignored.
 */
public final class DependencyProxyFactory implements JavaRuntime$InstanceProxyFactory {
    final DependencyRegistration registration;

    public DependencyProxyFactory(DependencyRegistration dependencyRegistration) {
        this.registration = dependencyRegistration;
    }

    @Override
    public final InstanceProxy create(ComponentFactory3 componentFactory) {
        // The holder's provider must be a ProviderWrapper2, else ClassCastException. Each create
        // call builds a new LazyValue over its delegate.
        SharedProvider provider = ((ProviderWrapper2) this.registration.holder.provider).delegate;
        LazyValue dependency = Providers.lazy(provider);
        return new ContextBlockInstanceProxy(new DependencyBlock(Objects.requireNonNull(dependency), componentFactory));
    }

    @Override
    public final InstanceProxy create(ComponentFactory3 componentFactory, byte[] bytes) {
        SharedProvider provider = ((ProviderWrapper2) this.registration.holder.provider).delegate;
        LazyValue dependency = Providers.lazy(provider);
        return new ContextBlockInstanceProxy(new DependencyBlock(Objects.requireNonNull(dependency), componentFactory));
    }
}
