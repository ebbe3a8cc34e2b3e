/*
 * Creates a BlockInstanceProxy around a new SourceBlock for each create call, taking the
 * TimeSource from the registration's ProviderHolder3. The byte-array overload ignores its bytes
 * and behaves the same. Because each SourceBlock reads currentTime() in its constructor, every
 * proxy gets the time of its own creation.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime$InstanceProxyFactory;

import java.util.Objects;

import javax.inject.Provider;

public final class SourceProxyFactory implements JavaRuntime$InstanceProxyFactory {
    final SourceRegistration registration;

    public SourceProxyFactory(SourceRegistration source) {
        this.registration = source;
    }
    @Override
    public final InstanceProxy create(ComponentFactory3 componentFactory) {
        SourceRegistration params = this.registration;
        // ProviderHolder3 has already checked that this provider is non-null.
        Provider provider = params.holder.provider;
        // Each call fetches a TimeSource from the provider. A null result throws NullPointerException.
        return new BlockInstanceProxy(new SourceBlock((TimeSource) Objects.requireNonNull((TimeSource) provider.get()), componentFactory));
    }

    @Override
    public final InstanceProxy create(ComponentFactory3 componentFactory, byte[] params) {
        SourceRegistration params2 = this.registration;
        Provider provider = params2.holder.provider;
        // Same steps as the single-argument create, including the null check on the fetched
        // TimeSource.
        return new BlockInstanceProxy(new SourceBlock((TimeSource) Objects.requireNonNull((TimeSource) provider.get()), componentFactory));
    }
}
