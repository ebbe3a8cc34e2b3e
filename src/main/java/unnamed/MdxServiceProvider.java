/*
 * Builds a new MdxRemoteControlService on every get by pulling its six dependencies from injected
 * providers. Four of them are reached through a DelegatingProvider's delegate, which is checked
 * for null, and any null delegate ends in IllegalStateException instead of a service built with a
 * missing part. settingsProvider and sessionStoreProvider are called directly, without that check.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class MdxServiceProvider implements Provider2 {
    /**
     * contextProvider supplies the ApiaryProtoRequestFactory, settingsProvider the ProtoFetcher,
     * clientConfigProvider the StreamChannel and sessionStoreProvider the MdxState.
     */
    private final InjectProvider contextProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider clientConfigProvider;
    private final InjectProvider executorProvider;
    /**
     * Must be an IdentityProviderSupplier whose wrapperProvider is a DelegatingProvider; any other
     * type fails the casts in get with ClassCastException.
     */
    private final InjectProvider identityHolderProvider;
    private final InjectProvider sessionStoreProvider;

    public MdxServiceProvider(InjectProvider contextProvider, InjectProvider settingsProvider, InjectProvider clientConfigProvider, InjectProvider executorProvider, InjectProvider identityHolderProvider, InjectProvider sessionStoreProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.executorProvider = executorProvider;
        this.identityHolderProvider = identityHolderProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public final MdxRemoteControlService get() {
        // The cast to DelegatingProvider throws ClassCastException for any other provider type,
        // and a null delegate skips to the throw at the end.
        InjectProvider requestFactoryRef = ((DelegatingProvider) this.contextProvider).delegate;
        if (requestFactoryRef != null) {
            ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory) requestFactoryRef.get();
            ProtoFetcher protoFetcher = (ProtoFetcher) this.settingsProvider.get();
            InjectProvider channelRef = ((DelegatingProvider) this.clientConfigProvider).delegate;
            if (channelRef != null) {
                StreamChannel streamChannel = (StreamChannel) channelRef.get();
                InjectProvider executorRef = ((DelegatingProvider) this.executorProvider).delegate;
                if (executorRef != null) {
                    Executor executor = (Executor) executorRef.get();
                    InjectProvider identityRef = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityHolderProvider).wrapperProvider).delegate;
                    if (identityRef != null) {
                        IdentityProvider identityProvider = (IdentityProvider) identityRef.get();
                        // The identity provider is null-checked here because the service
                        // constructor does not check it.
                        identityProvider.getClass();
                        MdxState mdxState = (MdxState) this.sessionStoreProvider.get();
                        return new MdxRemoteControlService(protoRequestFactory, protoFetcher, streamChannel, executor, identityProvider, mdxState);
                    }
                }
            }
        }
        // Reached only when one of the four delegates is null.
        throw new IllegalStateException();
    }
}
