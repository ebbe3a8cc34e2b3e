/*
 * Builds a new PlayerHeartbeatService on each get() from the engine, client and scheduler
 * providers. It throws IllegalStateException when the engine or identity delegate is unset.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class PlayerHeartbeatServiceFactory implements Provider2 {
    private final InjectProvider engineProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider identityModuleProvider;
    private final InjectProvider schedulerProvider;

    public PlayerHeartbeatServiceFactory(InjectProvider engineProvider, InjectProvider clientProvider,
            InjectProvider identityModuleProvider, InjectProvider schedulerProvider) {
        this.engineProvider = engineProvider;
        this.clientProvider = clientProvider;
        this.identityModuleProvider = identityModuleProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        InjectProvider unsafeProvider = ((DelegatingProvider) this.engineProvider).delegate;
        if (unsafeProvider != null) {
            ApiaryProtoRequestFactory proto = (ApiaryProtoRequestFactory) unsafeProvider.get();
            ProtoFetcher protoFetcher = (ProtoFetcher) this.clientProvider.get();
            // The identity provider is reached through the IdentityProviderSupplier's
            // wrapperProvider and then that wrapper's delegate.
            InjectProvider unsafeProvider2 = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityModuleProvider).wrapperProvider).delegate;
            if (unsafeProvider2 == null) {
                throw new IllegalStateException();
            }
            IdentityProvider identityProvider = (IdentityProvider) unsafeProvider2.get();
            // The identity provider is resolved and null-checked through getClass(), but it is not
            // passed to the service. A missing identity still makes this call fail.
            identityProvider.getClass();
            StreamChannel streamChannel = (StreamChannel) this.schedulerProvider.get();

            return new PlayerHeartbeatService(proto, protoFetcher, streamChannel);
        } else {
            throw new IllegalStateException();
        }
    }
}
