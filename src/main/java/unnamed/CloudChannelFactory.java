package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new CloudChannel from the injected providers on every get call.
 */
public final class CloudChannelFactory implements bugp {
    private final bugu contextProvider;
    private final bugu handlerProvider;
    private final bugu executorProvider;
    private final bugu optionalExecutorProvider;
    private final bugu connectionSourceProvider;
    private final bugu experimentsLoggerProvider;
    private final bugu lifecycleIdProvider;
    private final bugu connectionParamsProvider;
    private final bugu mdxConfigProvider;

    public CloudChannelFactory(bugu contextProvider, bugu handlerProvider, bugu executorProvider, bugu optionalExecutorProvider, bugu connectionSourceProvider, bugu experimentsLoggerProvider, bugu lifecycleIdProvider, bugu connectionParamsProvider, bugu mdxConfigProvider) {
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
        // An executor config, when present, is mapped to its optional scheduled executor. If
        // either is absent, each call creates its own one-thread pool named "mdxReconnect", so
        // channels built that way do not share a pool.
        Optional executor = (Optional) ((bugq) ((ExecutorConfigFactory) this.executorProvider).configProvider).b;
        if (executor.isPresent()) {
            executor = ((ExecutorConfig) executor.get()).scheduledExecutor();
        }
        ScheduledExecutorService service = (ScheduledExecutorService) (executor.isPresent()
                ? executor.get() : Executors.newScheduledThreadPool(1, new NamedThreadFactory(10, "mdxReconnect")));
        Clock3 clock = (Clock3) this.optionalExecutorProvider.get();
        budf lazy = bugo.a(this.connectionSourceProvider);
        bugu delegate = ((bugn) this.experimentsLoggerProvider).a;
        // The delegate must be set before get is called. Otherwise building fails with
        // IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ConfigSource configSource = (ConfigSource) delegate.get();
        CxClient cxClient = ((CxClientProvider) this.lifecycleIdProvider).get();
        ClientSettings settings = ((ClientSettingsFactory) this.connectionParamsProvider).get();
        Optional config = (Optional) ((bugq) this.mdxConfigProvider).b;
        return new CloudChannel(context, clientFactory, service, clock, lazy, configSource, cxClient, settings, config);
    }
}
