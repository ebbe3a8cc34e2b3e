package unnamed;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Builds a new DelayedPingService on every get(); nothing here is cached, so each call resolves
 * all ten providers again.
 */
public final class PingServiceProvider implements Provider2 {
  private final ValueProvider networkClient;
  private final ValueProvider executorProvider;
  private final ValueProvider pingConfigProvider;
  private final ValueProvider clockProvider;
  private final ValueProvider requestQueueProvider;
  private final ValueProvider identityHolderProvider;
  private final ValueProvider identitySetProvider;
  private final ValueProvider serviceFlagsProvider;
  private final ValueProvider networkFlagsProvider;
  private final ValueProvider clientFlagsProvider;

  public PingServiceProvider(
      ValueProvider networkClient,
      ValueProvider executorProvider,
      ValueProvider pingConfigProvider,
      ValueProvider clockProvider,
      ValueProvider requestQueueProvider,
      ValueProvider identityHolderProvider,
      ValueProvider identitySetProvider,
      ValueProvider serviceFlagsProvider,
      ValueProvider networkFlagsProvider,
      ValueProvider clientFlagsProvider) {
    this.networkClient = networkClient;
    this.executorProvider = executorProvider;
    this.pingConfigProvider = pingConfigProvider;
    this.clockProvider = clockProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.identityHolderProvider = identityHolderProvider;
    this.identitySetProvider = identitySetProvider;
    this.serviceFlagsProvider = serviceFlagsProvider;
    this.networkFlagsProvider = networkFlagsProvider;
    this.clientFlagsProvider = clientFlagsProvider;
  }

  @Override
  public final Object get() {
    // The network client is fetched before any delegate is checked, so its get() runs even when a
    // later check ends in the exception.
    Migration2 networkClient = ((Migration2) this.networkClient.get());
    // A null delegate means that provider is not bound yet; any of the four null delegates leads
    // to the IllegalStateException at the end.
    ValueProvider executorHolder = ((DelegatingProvider) executorProvider).delegate;
    if (executorHolder != null) {
        Executor executor = (Executor) executorHolder.get();
        HttpPingConfig pingConfig = ((HttpPingConfig) pingConfigProvider.get());
        Clock3 clock = ((Clock3) clockProvider.get());
        ValueProvider clockSourceHolder = ((DelegatingProvider) requestQueueProvider).delegate;
        if (clockSourceHolder != null) {
            ClockSource clockSource = (ClockSource) clockSourceHolder.get();
            // The identity provider sits behind two wrappers: the supplier's wrapperProvider, then
            // that provider's delegate.
            ValueProvider identityHolder = ((DelegatingProvider) ((IdentityProviderSupplier) identityHolderProvider).wrapperProvider).delegate;
            if (identityHolder != null) {
                IdentityProvider provider = ((IdentityProvider) identityHolder.get());
                // Throws NullPointerException if the identity provider resolved to null.
                provider.getClass();
                ValueProvider identitySetHolder = ((DelegatingProvider) identitySetProvider).delegate;
                if (identitySetHolder != null) {
                    Set identities = (Set) identitySetHolder.get();
                    // The three flag providers are cast to their concrete types and called
                    // directly, with no delegate check.
                    ValueProvider serviceFlagsHolder = serviceFlagsProvider;
                    ValueProvider networkFlagsHolder = networkFlagsProvider;
                    ValueProvider clientFlagsHolder = clientFlagsProvider;
                    ServiceFlags serviceFlags = ((ServiceFlagsProvider) serviceFlagsHolder).get();
                    NetworkFlags networkFlags = ((NetworkFlagsProvider) networkFlagsHolder).get();
                    ClientFlags clientFlags = ((ClientFlagsProvider) clientFlagsHolder).get();
                    return new DelayedPingService(
                        networkClient,
                        executor,
                        pingConfig,
                        clock,
                        clockSource,
                        provider,
                        identities,
                        serviceFlags,
                        networkFlags,
                        clientFlags);
                }
            }
        }
    }
    // Reached only when one of the four delegates is unset.
    throw new IllegalStateException();
  }
}
