package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Builds a new AccountSettingsService on every get(). sessionProvider and
 * smartDownloadsSettingsProders must be DelegateHolders whose delegate is set; otherwise get()
 * throws IllegalStateException.
 */
public final class AccountSettingsServiceProvider implements Provider2 {
    public AccountSettingsServiceProvider(ProviderRef sessionProvider, ProviderRef streamChannelProvider, ProviderRef identityHolder, ProviderRef taskWrapperProvider, ProviderRef smartDownloadsSettingsProvider, ProviderRef offlineSettingsProvider, ProviderRef userAgentProvider) {
        this.sessionProvider = sessionProvider;
        this.streamChannelProvider = streamChannelProvider;
        this.identityHolder = identityHolder;
        this.taskWrapperProvider = taskWrapperProvider;
        this.smartDownloadsSettingsProders = smartDownloadsSettingsProvider;
        this.offlineSettingsProviders = offlineSettingsProvider;
        this.userAgentProvider = userAgentProvider;
    }

    private final ProviderRef sessionProvider;
    private final ProviderRef streamChannelProvider;
    private final ProviderRef identityHolder;
    private final ProviderRef taskWrapperProvider;
    private final ProviderRef smartDownloadsSettingsProders;
    private final ProviderRef offlineSettingsProviders;
    private final ProviderRef userAgentProvider;

    @Override
    public final Object get() {
        ProviderRef protoRequestFactoryRef = ((DelegateHolder) sessionProvider).delegate;
        if (protoRequestFactoryRef != null) {
            ProtoRequestFactory protoRequestFactory = (ProtoRequestFactory) protoRequestFactoryRef.get();
            // streamChannelProvider supplies the ProtoFetcher, and taskWrapperProvider supplies
            // the StreamChannel.
            ProtoFetcher protoFetcher = (ProtoFetcher) streamChannelProvider.get();
            IdentityProvider identityProvider = (IdentityProvider) identityHolder.get();
            StreamChannel streamChannel = (StreamChannel) taskWrapperProvider.get();
            ProviderRef smartDownloadsSettingsRef = ((DelegateHolder) smartDownloadsSettingsProders).delegate;
            if (smartDownloadsSettingsRef != null) {
                SmartDownloadsSettings smartDownloadsSettings = (SmartDownloadsSettings) smartDownloadsSettingsRef.get();
                OfflineSettings offlineSettings = (OfflineSettings) offlineSettingsProviders.get();
                // The provider itself is passed on, so the user agent is resolved per request, not
                // here.
                ProviderRef userAgentProviderRef = userAgentProvider;
                return new AccountSettingsService(protoRequestFactory, protoFetcher, identityProvider, streamChannel, smartDownloadsSettings, offlineSettings, userAgentProviderRef);
            }
        }
        // Reached when either delegate is still null.
        throw new IllegalStateException();
    }
}
