/*
 * Each get resolves both dependencies again through the ListDependencies holder and fails with
 * IllegalStateException when either delegate is unbound.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Produces a one-element ImmutableList holding a ProviderWithSource built from the identity provider and
 * the extra source.
 */
public final class SingletonListFactory implements Provider2 {
    private final InjectProvider dependencies;

    public SingletonListFactory(InjectProvider dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        ListDependencies deps = (ListDependencies) this.dependencies;
        IdentityProviderSupplier supplier = (IdentityProviderSupplier) deps.identitySupplier;
        InjectProvider delegate = ((DelegatingProvider) supplier.wrapperProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        // Rejects a null identity provider with NullPointerException before the extra source is
        // looked up.
        identityProvider.getClass();
        InjectProvider delegate2 = ((DelegatingProvider) deps.extraProvider).delegate;
        if (delegate2 == null) {
            throw new IllegalStateException();
        }
        ExtraSource extraSource = (ExtraSource) delegate2.get();
        ProviderWithSource provider = new ProviderWithSource(identityProvider, extraSource);
        Object[] elements = new Object[1];
        elements[0] = provider;
        // The loop runs once, for index 0, and throws NullPointerException with a message built
        // from that index if the slot is null. The array is then copied before
        // ImmutableList.copyOf, which also refuses null elements.
        for (int i = 0; i <= 0; i++) {
            if (elements[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return ImmutableList.copyOf(Arrays.copyOf(elements, 1));
    }
}
