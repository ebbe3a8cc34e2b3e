package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Works like AccountSettingsServiceProvider, except that the identity comes through an
 * IdentityProviderSupplier whose wrapperProvider must be a DelegateHolder with its delegate set.
 */
public final class AccountSettingsServiceFactory implements Provider2 {
    public AccountSettingsServiceFactory(ProviderRef sessionProvider, ProviderRef streamChannelProvider, ProviderRef identityHolder, ProviderRef taskWrapperProvider, ProviderRef smartDownloadsSettingsProvider, ProviderRef offlineSettingsProvider, ProviderRef userAgentProvider) {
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
        ProviderRef providerRef = sessionProvider;
        // sessionProvider must be a DelegateHolder; an unset delegate ends in
        // IllegalStateException.
        DelegateHolder providerHolder = (DelegateHolder) providerRef;
        ProviderRef providerRef2 = providerHolder.delegate;
        if (providerRef2 != null) {
            ProtoRequestFactory protoRequestFactory = (ProtoRequestFactory) providerRef2.get();
            // streamChannelProvider supplies the ProtoFetcher, and taskWrapperProvider supplies
            // the StreamChannel.
            ProtoFetcher protoFetcher = (ProtoFetcher) streamChannelProvider.get();
            // identityHolder must be an IdentityProviderSupplier for this cast to succeed.
            IdentityProviderSupplier identityProviderSupplier = (IdentityProviderSupplier) identityHolder;
            ProviderRef identityProviderRef = ((DelegateHolder) identityProviderSupplier.wrapperProvider).delegate;
            if (identityProviderRef == null) {
                // Thrown when the identity delegate is unset, before the stream channel and
                // settings providers are queried.
                throw new IllegalStateException();
            }
            IdentityProvider identityProvider = (IdentityProvider) identityProviderRef.get();
            // A null identity provider fails here rather than at the first request.
            identityProvider.getClass();
            StreamChannel streamChannel = (StreamChannel) taskWrapperProvider.get();
            ProviderRef dataProvider = ((DelegateHolder) smartDownloadsSettingsProders).delegate;
            if (dataProvider != null) {
                SmartDownloadsSettings dataSource = (SmartDownloadsSettings) dataProvider.get();
                ProviderRef offlineSettingsProviderRef = offlineSettingsProviders;
                OfflineSettings offlineSettings = (OfflineSettings) offlineSettingsProviderRef.get();
                ProviderRef userAgentProviderRef = userAgentProvider;
                AccountSettingsService dataSource2 = new AccountSettingsService(protoRequestFactory, protoFetcher, identityProvider, streamChannel, dataSource, offlineSettings, userAgentProviderRef);
                return dataSource2;
            }
        }
        throw new IllegalStateException();
    }
}
