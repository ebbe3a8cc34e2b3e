/*
 * Builds a new AdBreakRequestFactory on each get from five injected providers. Every dependency is
 * fetched again on each call, so nothing is cached between calls. Two of the providers are
 * delegating holders whose delegate must already be bound, or the call fails.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class AdBreakRequestFactoryProvider implements Provider2 {
    private final InjectProvider protoRequestFactoryProvider;
    private final InjectProvider protoFetcherProvider;
    private final InjectProvider identityProviderHolder;
    private final InjectProvider clockSourceProvider;
    private final InjectProvider clockProvider;

    public AdBreakRequestFactoryProvider(InjectProvider protoRequestFactoryProvider, InjectProvider protoFetcherProvider, InjectProvider identityProviderHolder, InjectProvider clockSourceProvider, InjectProvider clockProvider) {
        this.protoRequestFactoryProvider = protoRequestFactoryProvider;
        this.protoFetcherProvider = protoFetcherProvider;
        this.identityProviderHolder = identityProviderHolder;
        this.clockSourceProvider = clockSourceProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        InjectProvider protoRequestFactoryDelegate = ((DelegatingProvider) this.protoRequestFactoryProvider).delegate;
        // A delegating provider with no delegate yet throws IllegalStateException instead of
        // passing null to the factory.
        if (protoRequestFactoryDelegate == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory) protoRequestFactoryDelegate.get();
        ProtoFetcher protoFetcher = (ProtoFetcher) this.protoFetcherProvider.get();
        // The identity provider sits behind two wrappers: a supplier whose provider is itself a
        // delegating holder.
        InjectProvider identityProviderDelegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderHolder).provider).delegate;
        if (identityProviderDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityProviderDelegate.get();
        // Throws NullPointerException here if the delegate yields null, before the factory is
        // built.
        identityProvider.getClass();
        StreamChannel clockSource = (StreamChannel) this.clockSourceProvider.get();
        Clock3 clock3 = (Clock3) this.clockProvider.get();
        return new AdBreakRequestFactory(protoRequestFactory, protoFetcher, identityProvider, clockSource, clock3);
    }
}
