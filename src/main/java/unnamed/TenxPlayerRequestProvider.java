package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Builds a TenxPlayerRequest from the fetcher, identity, stream channel, request factory and
 * config.
 */
public final class TenxPlayerRequestProvider implements bugp {
  private final bugu fetcherProvider;
  private final bugu identityProviderSupplier;
  private final bugu streamChannelProvider;
  private final bugu requestFactoryProvider;
  private final bugu clientConfigProvider;

  public TenxPlayerRequestProvider(
      bugu fetcherProvider,
      bugu identityProviderSupplier,
      bugu streamChannelProvider,
      bugu requestFactoryProvider,
      bugu clientConfigProvider) {
    this.fetcherProvider = fetcherProvider;
    this.identityProviderSupplier = identityProviderSupplier;
    this.streamChannelProvider = streamChannelProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public final Object get() {
    ProtoFetcher fetcher = (ProtoFetcher) this.fetcherProvider.get();
    // Cast to IdentityProviderSupplier to reach its wrapped delegate. An unset delegate fails with
    // IllegalStateException.
    bugu identityDelegate =
        ((bugn) ((IdentityProviderSupplier) this.identityProviderSupplier).wrapperProvider).a;
    if (identityDelegate == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
    // Fails early with NullPointerException if the delegate returns null.
    identityProvider.getClass();
    StreamChannel sid = (StreamChannel) this.streamChannelProvider.get();
    bugu requestFactoryDelegate = ((bugn) this.requestFactoryProvider).a;
    // The request factory delegate must also be set, or IllegalStateException is thrown.
    if (requestFactoryDelegate == null) {
      throw new IllegalStateException();
    }
    ProtoRequestFactory requestFactory = (ProtoRequestFactory) requestFactoryDelegate.get();
    ClientConfig2 config = (ClientConfig2) this.clientConfigProvider.get();
    return new TenxPlayerRequest(fetcher, identityProvider, sid, requestFactory, config);
  }
}
