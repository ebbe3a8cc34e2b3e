/*
 * Creates HttpPingSender instances from injected providers and resolves every dependency afresh on
 * each create call. The constructor only null-checks the providers. create then resolves them in a
 * fixed order. Several are reached through DelegatingProvider holders whose delegate must already
 * be set, and some holders are cast to concrete provider types. An unset delegate ends in
 * IllegalStateException and a null resolved value in NullPointerException from getClass, so a
 * failing create may already have called get on the providers before it. The delayed-ping provider
 * is passed on unresolved.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class HttpPingSenderFactory {
    // Holder of the IdentityProvider provider
    private final Provider identityProviderHolder;
    // Provides the StreamChannel the pings are queued on
    private final Provider queueProvider;
    // Provides PingPolicy
    private final Provider policyProvider;
    // Provides TimeSource
    private final Provider clockProvider;
    // Holder of the NetworkMonitor provider
    private final Provider requestFactoryHolder;
    // Provides HttpPingConfig
    private final Provider configProvider;
    // Provides the main Executor
    private final Provider executorProvider;
    // Holder of the Executor wrapped by SerialExecutor
    private final Provider callbackExecutorHolder;
    // Supplies what RetryPolicy is built from
    private final Provider retryPolicyProvider;
    // Provides TrafficTagSource
    private final Provider trafficTagSourceProvider;
    // Holder of the ExperimentSet provider
    private final Provider experimentsHolder;
    // Provides NetworkStack
    private final Provider networkStackProvider;
    // Provides DelayedPingComponent
    private final Provider delayedPingProvider;

    /**
     * getClass on each argument acts as a null check, so a null provider throws
     * NullPointerException at construction rather than at create.
     */
    public HttpPingSenderFactory(Provider identityProviderHolder, Provider queueProvider, Provider policyProvider, Provider clockProvider, Provider requestFactoryHolder, Provider configProvider, Provider executorProvider, Provider callbackExecutorHolder, Provider retryPolicyProvider, Provider trafficTagSourceProvider, Provider experimentsHolder, Provider networkStackProvider, Provider delayedPingProvider) {
        identityProviderHolder.getClass();
        this.identityProviderHolder = identityProviderHolder;
        queueProvider.getClass();
        this.queueProvider = queueProvider;
        policyProvider.getClass();
        this.policyProvider = policyProvider;
        clockProvider.getClass();
        this.clockProvider = clockProvider;
        requestFactoryHolder.getClass();
        this.requestFactoryHolder = requestFactoryHolder;
        configProvider.getClass();
        this.configProvider = configProvider;
        executorProvider.getClass();
        this.executorProvider = executorProvider;
        callbackExecutorHolder.getClass();
        this.callbackExecutorHolder = callbackExecutorHolder;
        retryPolicyProvider.getClass();
        this.retryPolicyProvider = retryPolicyProvider;
        trafficTagSourceProvider.getClass();
        this.trafficTagSourceProvider = trafficTagSourceProvider;
        experimentsHolder.getClass();
        this.experimentsHolder = experimentsHolder;
        networkStackProvider.getClass();
        this.networkStackProvider = networkStackProvider;
        delayedPingProvider.getClass();
        this.delayedPingProvider = delayedPingProvider;
    }

    /**
     * trafficTags is the only per-call input; everything else comes from the providers, so two
     * calls can yield senders with different dependencies if the providers hand out new objects.
     */
    public HttpPingSender create(Set trafficTags) {
        // This holder must be an IdentityProviderSupplier over a DelegatingProvider, or the cast
        // throws ClassCastException. An unset delegate throws IllegalStateException.
        InjectProvider identityDelegate = ((DelegatingProvider) ((IdentityProviderSupplier) identityProviderHolder).wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        identityProvider.getClass();
        StreamChannel pingQueue = (StreamChannel) queueProvider.get();
        pingQueue.getClass();
        PingPolicy pingPolicy = (PingPolicy) policyProvider.get();
        pingPolicy.getClass();
        TimeSource clock = (TimeSource) clockProvider.get();
        clock.getClass();
        // The request factory, callback executor and experiments each sit behind a
        // DelegatingProvider. The nested ifs below return only when all three delegates are set;
        // any unset one falls through to the final throw.
        InjectProvider requestFactoryDelegate = ((DelegatingProvider) requestFactoryHolder).delegate;
        if (requestFactoryDelegate != null) {
            NetworkMonitor requestFactory = (NetworkMonitor) requestFactoryDelegate.get();
            requestFactory.getClass();
            HttpPingConfig config = (HttpPingConfig) configProvider.get();
            config.getClass();
            Executor executor = (Executor) executorProvider.get();
            executor.getClass();
            InjectProvider callbackExecutorDelegate = ((DelegatingProvider) callbackExecutorHolder).delegate;
            if (callbackExecutorDelegate != null) {
                Executor callbackExecutor = (Executor) callbackExecutorDelegate.get();
                callbackExecutor.getClass();
                // A new RetryPolicy is built from the input on every call, so no two senders from
                // this factory share one.
                RetryPolicyInput retryPolicyInput = (RetryPolicyInput) ((RetryPolicyProvider) retryPolicyProvider).inputProvider.get();
                RetryPolicy retryPolicy = new RetryPolicy(retryPolicyInput);
                // This cast, and the one for the network stack below, tie these slots to concrete
                // factory types; any other Provider throws ClassCastException.
                TrafficTagSource trafficTagSource = ((TrafficTagSourceFactory) trafficTagSourceProvider).get();
                InjectProvider experimentsDelegate = ((DelegatingProvider) experimentsHolder).delegate;
                if (experimentsDelegate != null) {
                    ExperimentSet experiments = (ExperimentSet) experimentsDelegate.get();
                    experiments.getClass();
                    // Checked late, so a null set is detected only after every provider above has
                    // been resolved.
                    trafficTags.getClass();
                    NetworkStack networkStack = ((NetworkStackProvider) networkStackProvider).get();
                    // delayedPingProvider goes in as a Provider, so the sender calls get on it
                    // only when it sends a delayed ping.
                    return new HttpPingSender(
                            identityProvider,
                            pingQueue,
                            pingPolicy,
                            clock,
                            requestFactory,
                            config,
                            executor,
                            callbackExecutor,
                            retryPolicy,
                            trafficTagSource,
                            experiments,
                            trafficTags,
                            networkStack,
                            delayedPingProvider);
                }
            }
        }
        // Reached when any of the three delegates checked above is null.
        throw new IllegalStateException();
    }
}
