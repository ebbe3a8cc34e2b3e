/*
 * Builds a new HttpPingService from eight injected providers on every get call. The queue and the
 * identity provider are reached through DelegatingProvider holders that must have a delegate set,
 * or get throws IllegalStateException. The traffic tags, traffic tag source and network stack
 * slots are cast to concrete provider types and throw ClassCastException for any other provider.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HttpPingServiceProvider implements Provider2 {

    private final InjectProvider queueProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider configProvider;
    private final InjectProvider identityHolderProvider;
    private final InjectProvider trafficTagsProvider;
    private final InjectProvider trafficTagSourceProvider;
    private final InjectProvider networkStackProvider;
    private final InjectProvider executorProvider;

    public HttpPingServiceProvider(
            InjectProvider queueProvider,
            InjectProvider clockProvider,
            InjectProvider configProvider,
            InjectProvider identityHolderProvider,
            InjectProvider trafficTagsProvider,
            InjectProvider trafficTagSourceProvider,
            InjectProvider networkStackProvider,
            InjectProvider executorProvider) {
        this.queueProvider = queueProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.identityHolderProvider = identityHolderProvider;
        this.trafficTagsProvider = trafficTagsProvider;
        this.trafficTagSourceProvider = trafficTagSourceProvider;
        this.networkStackProvider = networkStackProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        // Get queue from injected provider
        InjectProvider delegate = ((DelegatingProvider) queueProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }

        StreamChannel queue = (StreamChannel) delegate.get();

        TimeSource clock = (TimeSource) clockProvider.get();

        HttpPingConfig config = (HttpPingConfig) configProvider.get();

        // Get identity provider through its holder
        IdentityProviderSupplier identitySupplier = (IdentityProviderSupplier) identityHolderProvider;
        // This slot must be an IdentityProviderSupplier over a DelegatingProvider; an unset delegate
        // throws IllegalStateException.
        DelegatingProvider wrapperHolder = (DelegatingProvider) identitySupplier.wrapperProvider;
        InjectProvider wrapperDelegate = wrapperHolder.delegate;
        if (wrapperDelegate == null) {
            throw new IllegalStateException();
        }

        IdentityProvider identityProvider = (IdentityProvider) wrapperDelegate.get();
        // A null identity provider fails here with NullPointerException, because the service
        // constructor does not null-check it.
        identityProvider.getClass();

        Set trafficTags = ((ListProviders) trafficTagsProvider).get();

        TrafficTagSource trafficTagSource = ((TrafficTagSourceFactory) trafficTagSourceProvider).get();

        NetworkStack networkStack = ((NetworkStackProvider) networkStackProvider).get();

        // Becomes the service's callbackExecutor; a null executor, like a null queue, clock,
        // config or tag set, is rejected by the service constructor with NullPointerException.
        Executor executor = (Executor) executorProvider.get();

        // Nothing is cached, so each get call yields a separate service instance.
        return new HttpPingService(
                queue,
                clock,
                config,
                identityProvider,
                trafficTags,
                trafficTagSource,
                networkStack,
                executor);
    }
}
