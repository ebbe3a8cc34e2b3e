/*
 * Assembles a new DelayedPingService from ten injected providers each time get() is called. The
 * executor, request queue, identity provider and identity set are reached through
 * DelegatingProvider wrappers whose delegate may be unset. These are resolved in order, and
 * IllegalStateException is thrown as soon as one is null. Because of that order, the network
 * client, ping config and clock providers have already been queried when a later unset delegate
 * causes the failure. The three flag objects are read through concrete provider types, so those
 * providers must be ServiceFlagsProvider, NetworkFlagsProvider and ClientFlagsProvider instances
 * or a ClassCastException follows.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Set;
import java.util.concurrent.Executor;

public final class PingServiceProvider implements Provider2 {
  private final InjectProvider networkClient;
  private final InjectProvider executorProvider;
  private final InjectProvider pingConfigProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider requestQueueProvider;
  private final InjectProvider identityHolderProvider;
  private final InjectProvider identitySetProvider;
  private final InjectProvider serviceFlagsProvider;
  private final InjectProvider networkFlagsProvider;
  private final InjectProvider clientFlagsProvider;

  public PingServiceProvider(
      InjectProvider networkClient,
      InjectProvider executorProvider,
      InjectProvider pingConfigProvider,
      InjectProvider clockProvider,
      InjectProvider requestQueueProvider,
      InjectProvider identityHolderProvider,
      InjectProvider identitySetProvider,
      InjectProvider serviceFlagsProvider,
      InjectProvider networkFlagsProvider,
      InjectProvider clientFlagsProvider) {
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
    Migration2 networkClient = ((Migration2) this.networkClient.get());
    InjectProvider executorHolder = ((DelegatingProvider) executorProvider).delegate;
    if (executorHolder != null) {
        Executor executor = (Executor) executorHolder.get();
        HttpPingConfig pingConfig = ((HttpPingConfig) pingConfigProvider.get());
        TimeSource clock = ((TimeSource) clockProvider.get());
        // The request queue provider's delegate supplies the StreamChannel, which the service
        // receives as its fifth argument.
        InjectProvider clockSourceHolder = ((DelegatingProvider) requestQueueProvider).delegate;
        if (clockSourceHolder != null) {
            StreamChannel clockSource = (StreamChannel) clockSourceHolder.get();
            // The identity provider sits two levels deep: identityHolderProvider must be an
            // IdentityProviderSupplier whose wrapperProvider is a DelegatingProvider.
            InjectProvider identityHolder = ((DelegatingProvider) ((IdentityProviderSupplier) identityHolderProvider).wrapperProvider).delegate;
            if (identityHolder != null) {
                IdentityProvider provider = ((IdentityProvider) identityHolder.get());
                // getClass() makes a null IdentityProvider fail here with NullPointerException
                // instead of reaching the service.
                provider.getClass();
                InjectProvider identitySetHolder = ((DelegatingProvider) identitySetProvider).delegate;
                if (identitySetHolder != null) {
                    Set identities = (Set) identitySetHolder.get();
                    InjectProvider serviceFlagsHolder = serviceFlagsProvider;
                    InjectProvider networkFlagsHolder = networkFlagsProvider;
                    InjectProvider clientFlagsHolder = clientFlagsProvider;
                    ServiceFlags serviceFlags = ((ServiceFlagsProvider) serviceFlagsHolder).get();
                    NetworkFlags networkFlags = ((NetworkFlagsProvider) networkFlagsHolder).get();
                    ClientFlags clientFlags = ((ClientFlagsProvider) clientFlagsHolder).get();
                    // Arguments follow the same order in which the providers are declared and
                    // passed to this constructor.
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
    // Reached when any of the four delegates checked above is null.
    throw new IllegalStateException();
  }
}
