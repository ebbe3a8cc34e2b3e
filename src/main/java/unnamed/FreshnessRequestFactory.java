package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class FreshnessRequestFactory
implements Provider2 {
    private final InstanceProvider requestFactoryProvider;
    private final InstanceProvider identityProviderProvider;
    private final InstanceProvider eventsProvider;
    private final InstanceProvider executorProvider;
    private final InstanceProvider flagsProvider;

    public FreshnessRequestFactory(InstanceProvider requestFactoryProvider, InstanceProvider identityProviderProvider, InstanceProvider eventsProvider, InstanceProvider executorProvider, InstanceProvider flagsProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.eventsProvider = eventsProvider;
        this.executorProvider = executorProvider;
        this.flagsProvider = flagsProvider;
    }

    /**
     * Resolves dependencies on every call. Both delegate bindings throw IllegalStateException when
     * no delegate is set, and a null identity provider fails at once.
     */
    @Override
    public final Object get() {
        ProtoFetcher protoFetcher = (ProtoFetcher)this.requestFactoryProvider.get();
        InstanceProvider identityDelegate = ((DelegateBinding)((WrappedBinding)this.identityProviderProvider).binding).delegate;
        if (identityDelegate == null) throw new IllegalStateException();
        IdentityProvider identityProvider = (IdentityProvider)identityDelegate.get();
        identityProvider.getClass();
        StreamChannel streamChannel = (StreamChannel)this.eventsProvider.get();
        InstanceProvider factoryDelegate = ((DelegateBinding)this.executorProvider).delegate;
        if (factoryDelegate == null) throw new IllegalStateException();
        ProtoRequestFactory protoRequestFactory = (ProtoRequestFactory)factoryDelegate.get();
        ClientConfig2 clientConfig2 = (ClientConfig2)this.flagsProvider.get();
        return new FreshnessRequest(protoFetcher, identityProvider, streamChannel, protoRequestFactory, clientConfig2);
    }
}
