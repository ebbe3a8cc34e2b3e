package unnamed;

/**
 * Providers that WatchNextStreamFactory reads on every create call.
 */
public final class WatchNextStreamProviders {
   public final ProviderRef queueProvider;
   public final ProviderRef modelFactoryProvider;
   public final ProviderRef bridgeProvider;

   public WatchNextStreamProviders(ProviderRef queueProvider, ProviderRef modelFactoryProvider, ProviderRef bridgeProvider) {
      this.queueProvider = queueProvider;
      this.modelFactoryProvider = modelFactoryProvider;
      this.bridgeProvider = bridgeProvider;
   }
}
