/*
 * Builds a new CloudChannel on each get call from injected providers. Several providers are cast
 * to concrete provider types and read through their fields rather than through get, so the factory
 * only works when wired with those exact types. The reconnect scheduler comes from an optional
 * executor configuration when one is present.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import dagger.Lazy;

public final class CloudChannelFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider optionalExecutorProvider;
    private final InjectProvider connectionSourceProvider;
    private final InjectProvider experimentsLoggerProvider;
    private final InjectProvider lifecycleIdProvider;
    private final InjectProvider connectionParamsProvider;
    private final InjectProvider mdxConfigProvider;

    public CloudChannelFactory(InjectProvider contextProvider, InjectProvider handlerProvider, InjectProvider executorProvider, InjectProvider optionalExecutorProvider, InjectProvider connectionSourceProvider, InjectProvider experimentsLoggerProvider, InjectProvider lifecycleIdProvider, InjectProvider connectionParamsProvider, InjectProvider mdxConfigProvider) {
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
        this.optionalExecutorProvider = optionalExecutorProvider;
        this.connectionSourceProvider = connectionSourceProvider;
        this.experimentsLoggerProvider = experimentsLoggerProvider;
        this.lifecycleIdProvider = lifecycleIdProvider;
        this.connectionParamsProvider = connectionParamsProvider;
        this.mdxConfigProvider = mdxConfigProvider;
    }

    @Override
    public final CloudChannel get() {
        Context context = ((bufy) this.contextProvider).a.a;
        ChannelClientFactory clientFactory = (ChannelClientFactory) this.handlerProvider.get();
        // When the configuration is present, this Optional is replaced by the configuration's own
        // scheduled-executor Optional, which may itself be empty.
        Optional executor = (Optional) ((OptionalHolder2) ((ExecutorConfigFactory) this.executorProvider).configProvider).value;
        if (executor.isPresent()) {
            executor = ((ExecutorConfig) executor.get()).scheduledExecutor();
        }
        // Falls back to a new one-thread scheduled pool for reconnects, so each get without a
        // configured executor creates a separate pool.
        ScheduledExecutorService service = (ScheduledExecutorService) (executor.isPresent()
                ? executor.get() : Executors.newScheduledThreadPool(1, new NamedThreadFactory(10, "mdxReconnect")));
        TimeSource clock = (TimeSource) this.optionalExecutorProvider.get();
        // Passed on as a dagger Lazy, so the connection source is not obtained while the channel
        // is being built.
        Lazy lazy = ScopedProvider.lazy(this.connectionSourceProvider);
        InjectProvider delegate = ((DelegatingProvider) this.experimentsLoggerProvider).delegate;
        // The delegating provider must have its delegate set before any channel is built;
        // otherwise get fails with IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ConfigSource configSource = (ConfigSource) delegate.get();
        CxClient cxClient = ((CxClientProvider) this.lifecycleIdProvider).get();
        ClientSettings settings = ((ClientSettingsFactory) this.connectionParamsProvider).get();
        Optional config = (Optional) ((OptionalHolder2) this.mdxConfigProvider).value;
        return new CloudChannel(context, clientFactory, service, clock, lazy, configSource, cxClient, settings, config);
    }
}
