/*
 * Builds a new DependencyRegistration on each get() by reading the holder factory's raw provider
 * and rewrapping it in ProviderWrapper2 and DependencyProviderHolder, without calling the holder
 * factory's get().
 */
package unnamed;

import java.util.Objects;

public final class DependencyRegistrationFactory implements Provider2 {
    public final InjectProvider holderFactory;

    public DependencyRegistrationFactory(InjectProvider sharedProvider) {
        this.holderFactory = sharedProvider;
    }

    @Override
    public final Object get() {
        // holderFactory must be a DependencyProviderHolderFactory, else ClassCastException; a null
        // provider fails in requireNonNull.
        InjectProvider provider = ((DependencyProviderHolderFactory)this.holderFactory).provider;
        ProviderWrapper2 obj = new ProviderWrapper2(Objects.requireNonNull(provider));
        DependencyProviderHolder holder = new DependencyProviderHolder(obj);
        return new DependencyRegistration(holder);
    }
}
