package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

/**
 * Every get() resolves all six providers again and returns a new ResumeSubscriptionClient. Nothing
 * is cached.
 */
public final class ResumeSubscriptionClientProvider implements Provider2 {
  private final Provider clientProvider;
  private final Provider requestConfigProvider;
  private final Provider identitySupplier;
  private final Provider responseStoreProvider;
  private final Provider loggerProvider;
  private final Provider timingProvider;

  /**
   * streamChannelProvider is kept as timingProvider, and responseStoreFactory as
   * responseStoreProvider.
   */
  public ResumeSubscriptionClientProvider(Provider httpClientProvider, Provider protoFetcherProvider, Provider identityProviderSupplier,
  Provider responseStoreFactory, Provider netLatencyLoggerProvider, Provider streamChannelProvider) {
    this.clientProvider = httpClientProvider;
    this.requestConfigProvider = protoFetcherProvider;
    this.identitySupplier = identityProviderSupplier;
    this.responseStoreProvider = responseStoreFactory;
    this.loggerProvider = netLatencyLoggerProvider;
    this.timingProvider = streamChannelProvider;
  }

  @Override
  public final ResumeSubscriptionClient get() {
    Provider httpClientProvider = ((DelegateHolder) this.clientProvider).delegate;
    // The HTTP client delegate must be bound before get() runs; otherwise IllegalStateException is
    // thrown.
    if (httpClientProvider == null) throw new IllegalStateException();
    
    ProtoRequestFactory requestFactory = (ProtoRequestFactory) httpClientProvider.get();
    ProtoFetcher requestConfig = (ProtoFetcher) this.requestConfigProvider.get();
    
    // An unbound identity delegate throws IllegalStateException, and a null IdentityProvider
    // throws NullPointerException.
    Provider identityProviderProvider = ((DelegateHolder) ((IdentityProviderSupplier) this.identitySupplier).wrapperProvider).delegate;
    if (identityProviderProvider == null) throw new IllegalStateException();
    
    IdentityProvider identityProvider = (IdentityProvider) identityProviderProvider.get();
    if (identityProvider == null) throw null;
    
    Provider store = this.responseStoreProvider;
    Provider loggerSource = this.loggerProvider;
    // responseStoreProvider must be a ResponseStoreFactory. Any other Provider fails here with
    // ClassCastException.
    ResponseStore responseStore = ((ResponseStoreFactory) store).get();
    NetLatencyLogger netLatencyLogger = (NetLatencyLogger) loggerSource.get();
    StreamChannel streamChannel = (StreamChannel) this.timingProvider.get();
    return new ResumeSubscriptionClient(requestFactory, requestConfig, identityProvider, responseStore, netLatencyLogger, streamChannel);
  }
}
