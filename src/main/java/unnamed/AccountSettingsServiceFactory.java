/*
 * Builds a new AccountSettingsService on every get() call by pulling each dependency from its
 * injected provider in a fixed order and passing them to the service constructor. Three providers
 * are unwrapped through DelegatingProvider, and get() throws IllegalStateException as soon as one
 * of their delegates is unset. Because providers are read in order, the request factory, fetcher,
 * identity and stream channel have already been obtained when a missing smart-downloads delegate
 * is found.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Works like AccountSettingsServiceProvider, except that the identity comes through an
 * IdentityProviderSupplier whose wrapperProvider must be a DelegatingProvider with its delegate set.
 */
public final class AccountSettingsServiceFactory implements Provider2 {
    public AccountSettingsServiceFactory(InjectProvider sessionProvider, InjectProvider streamChannelProvider, InjectProvider identityHolder, InjectProvider taskWrapperProvider, InjectProvider smartDownloadsSettingsProvider, InjectProvider offlineSettingsProvider, InjectProvider userAgentProvider) {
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
        InjectProvider providerRef = sessionProvider;
        // sessionProvider must be a DelegatingProvider; an unset delegate ends in
        // IllegalStateException.
        DelegatingProvider providerHolder = (DelegatingProvider) providerRef;
        InjectProvider providerRef2 = providerHolder.delegate;
        if (providerRef2 != null) {
            ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory) providerRef2.get();
            ProtoFetcher protoFetcher = (ProtoFetcher) streamChannelProvider.get();
            // identityHolder itself is never called here; only its wrapper's delegate is.
            IdentityProviderSupplier identityProviderSupplier = (IdentityProviderSupplier) identityHolder;
            InjectProvider identityProviderRef = ((DelegatingProvider) identityProviderSupplier.wrapperProvider).delegate;
            if (identityProviderRef == null) {
                throw new IllegalStateException();
            }
            IdentityProvider identityProvider = (IdentityProvider) identityProviderRef.get();
            // A null identity from the delegate fails here with NullPointerException, before the
            // stream channel is requested.
            identityProvider.getClass();
            StreamChannel streamChannel = (StreamChannel) taskWrapperProvider.get();
            // With no delegate, control falls through to the IllegalStateException at the end.
            InjectProvider dataProvider = ((DelegatingProvider) smartDownloadsSettingsProders).delegate;
            if (dataProvider != null) {
                SmartDownloadsSettings dataSource = (SmartDownloadsSettings) dataProvider.get();
                InjectProvider offlineSettingsProviderRef = offlineSettingsProviders;
                OfflineSettings offlineSettings = (OfflineSettings) offlineSettingsProviderRef.get();
                InjectProvider userAgentProviderRef = userAgentProvider;
                // The user-agent provider is passed on unread, so the service reads it per
                // request, while the offline settings are read once here.
                AccountSettingsService dataSource2 = new AccountSettingsService(protoRequestFactory, protoFetcher, identityProvider, streamChannel, dataSource, offlineSettings, userAgentProviderRef);
                return dataSource2;
            }
        }
        throw new IllegalStateException();
    }
}
