/*
 * Creates instance proxies for a DependencyRegistration. Each create call unwraps the
 * registration's ProviderWrapper2 to reach its InjectProvider, turns it into a Lazy through
 * ScopedProvider.lazy, and wraps that in a new DependencyBlock inside a ContextBlockInstanceProxy.
 * The byte-array overload ignores its bytes and does the same.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime$InstanceProxyFactory;

import java.util.Objects;
import dagger.Lazy;

public final class DependencyProxyFactory implements JavaRuntime$InstanceProxyFactory {
    final DependencyRegistration registration;

    public DependencyProxyFactory(DependencyRegistration dependencyRegistration) {
        this.registration = dependencyRegistration;
    }

    @Override
    public final InstanceProxy create(ComponentFactory3 componentFactory) {
        // The holder's provider must be a ProviderWrapper2, as DependencyRegistrationFactory
        // builds it, or the cast throws ClassCastException; a new Lazy is made on every call.
        InjectProvider provider = ((ProviderWrapper2) this.registration.holder.provider).delegate;
        Lazy dependency = ScopedProvider.lazy(provider);
        return new ContextBlockInstanceProxy(new DependencyBlock(Objects.requireNonNull(dependency), componentFactory));
    }

    @Override
    public final InstanceProxy create(ComponentFactory3 componentFactory, byte[] bytes) {
        InjectProvider provider = ((ProviderWrapper2) this.registration.holder.provider).delegate;
        Lazy dependency = ScopedProvider.lazy(provider);
        return new ContextBlockInstanceProxy(new DependencyBlock(Objects.requireNonNull(dependency), componentFactory));
    }
}
