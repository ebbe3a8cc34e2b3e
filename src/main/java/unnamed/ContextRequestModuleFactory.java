/*
 * Builds a new ContextRequestModule on each get() call by resolving five injected providers. The
 * engine, identity and cache providers are read through a DelegatingProvider's delegate, which
 * must be set before get() runs. An unset delegate throws IllegalStateException, and a provider of
 * the wrong wrapper type fails its cast. The client and scheduler providers are called directly
 * and passed to the module as they are.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class ContextRequestModuleFactory implements Provider2 {
    private final InjectProvider engineProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider identityModuleProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider cacheProvider;

    public ContextRequestModuleFactory(InjectProvider engineProvider, InjectProvider clientProvider,
            InjectProvider identityModuleProvider, InjectProvider schedulerProvider, InjectProvider cacheProvider) {
        this.engineProvider = engineProvider;
        this.clientProvider = clientProvider;
        this.identityModuleProvider = identityModuleProvider;
        this.schedulerProvider = schedulerProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // The engine provider must be a DelegatingProvider, and its delegate yields the
        // ApiaryProtoRequestFactory.
        InjectProvider unsafeProvider = ((DelegatingProvider) this.engineProvider).delegate;
        if (unsafeProvider != null) {
            ApiaryProtoRequestFactory proto = (ApiaryProtoRequestFactory) unsafeProvider.get();
            ProtoFetcher protoFetcher = (ProtoFetcher) this.clientProvider.get();

            // The identity provider is reached two levels deep: first the
            // IdentityProviderSupplier's wrapperProvider, then that wrapper's delegate.
            InjectProvider unsafeProvider2 = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityModuleProvider).wrapperProvider).delegate;
            if (unsafeProvider2 == null) {
                throw new IllegalStateException();
            } else {
                IdentityProvider identityProvider = (IdentityProvider) unsafeProvider2.get();
                // getClass() forces a NullPointerException here if the delegate returned a null
                // identity provider.
                identityProvider.getClass();
                StreamChannel streamChannel = (StreamChannel) this.schedulerProvider.get();
                // The variable is reused for the cache delegate, which supplies the
                // PrefetchConfig.
                unsafeProvider2 = ((DelegatingProvider) this.cacheProvider).delegate;
                if (unsafeProvider2 != null) {
                    PrefetchConfig config = (PrefetchConfig) unsafeProvider2.get();
                    return new ContextRequestModule(proto, protoFetcher, identityProvider, streamChannel, config);
                } else {
                    throw new IllegalStateException();
                }
            }
        } else {
            throw new IllegalStateException();
        }
    }
}
