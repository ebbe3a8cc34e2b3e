/*
 * Creates a fresh AccountSettingsService on each get() from seven injected providers. The session
 * and smart-downloads providers must be DelegatingProvider instances with a delegate set, else
 * get() throws IllegalStateException, or ClassCastException for another provider type. The
 * identity comes straight from identityHolder.get(), and the user-agent provider itself, not its
 * value, goes to the service, so the agent is read again for every request it creates.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class AccountSettingsServiceProvider implements Provider2 {
    public AccountSettingsServiceProvider(InjectProvider sessionProvider, InjectProvider streamChannelProvider, InjectProvider identityHolder, InjectProvider taskWrapperProvider, InjectProvider smartDownloadsSettingsProvider, InjectProvider offlineSettingsProvider, InjectProvider userAgentProvider) {
        this.sessionProvider = sessionProvider;
        this.streamChannelProvider = streamChannelProvider;
        this.identityHolder = identityHolder;
        this.taskWrapperProvider = taskWrapperProvider;
        this.smartDownloadsSettingsProders = smartDownloadsSettingsProvider;
        this.offlineSettingsProviders = offlineSettingsProvider;
        this.userAgentProvider = userAgentProvider;
    }

    private final InjectProvider sessionProvider;
    private final InjectProvider streamChannelProvider;
    private final InjectProvider identityHolder;
    private final InjectProvider taskWrapperProvider;
    private final InjectProvider smartDownloadsSettingsProders;
    private final InjectProvider offlineSettingsProviders;
    private final InjectProvider userAgentProvider;

    @Override
    public final Object get() {
        InjectProvider protoRequestFactoryRef = ((DelegatingProvider) sessionProvider).delegate;
        if (protoRequestFactoryRef != null) {
            ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory) protoRequestFactoryRef.get();
            ProtoFetcher protoFetcher = (ProtoFetcher) streamChannelProvider.get();
            // No null check here, unlike AccountSettingsServiceFactory; a null identity reaches
            // the service constructor.
            IdentityProvider identityProvider = (IdentityProvider) identityHolder.get();
            StreamChannel streamChannel = (StreamChannel) taskWrapperProvider.get();
            InjectProvider smartDownloadsSettingsRef = ((DelegatingProvider) smartDownloadsSettingsProders).delegate;
            if (smartDownloadsSettingsRef != null) {
                SmartDownloadsSettings smartDownloadsSettings = (SmartDownloadsSettings) smartDownloadsSettingsRef.get();
                // Read once, so the service keeps this OfflineSettings object for its lifetime.
                OfflineSettings offlineSettings = (OfflineSettings) offlineSettingsProviders.get();
                InjectProvider userAgentProviderRef = userAgentProvider;
                return new AccountSettingsService(protoRequestFactory, protoFetcher, identityProvider, streamChannel, smartDownloadsSettings, offlineSettings, userAgentProviderRef);
            }
        }
        throw new IllegalStateException();
    }
}
