/*
 * Builds a PrefetchCommandFactory on each get() call by resolving its dependencies from injected
 * providers. The executor and the player config source come through DelegatingProvider delegates,
 * and get() throws IllegalStateException if either delegate is null. Four providers are handed
 * over unresolved so the factory resolves them per subscription.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class PrefetchCommandFactoryProvider implements Provider2 {
    private final InjectProvider appContextProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider configProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider prefetchConfigProvider;
    private final InjectProvider playerConfigProvider;
    private final InjectProvider playerHolderProvider;
    private final InjectProvider factoryMapProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider controllerProvider;
    private final InjectProvider actionLoggerProvider;
    private final InjectProvider sessionConfigProvider;

    public PrefetchCommandFactoryProvider(InjectProvider appContextProviderIn, InjectProvider settingsProviderIn,
                                          InjectProvider eventBusProviderIn, InjectProvider executorProviderIn,
                                          InjectProvider configProviderIn, InjectProvider clockProviderIn,
                                          InjectProvider prefetchConfigProviderIn, InjectProvider playerConfigProviderIn,
                                          InjectProvider playerHolderProviderIn, InjectProvider factoryMapProviderIn,
                                          InjectProvider loggerProviderIn, InjectProvider controllerProviderIn,
                                          InjectProvider actionLoggerProviderIn, InjectProvider sessionConfigProviderIn) {
        appContextProvider = appContextProviderIn;
        settingsProvider = settingsProviderIn;
        eventBusProvider = eventBusProviderIn;
        executorProvider = executorProviderIn;
        configProvider = configProviderIn;
        clockProvider = clockProviderIn;
        prefetchConfigProvider = prefetchConfigProviderIn;
        playerConfigProvider = playerConfigProviderIn;
        playerHolderProvider = playerHolderProviderIn;
        factoryMapProvider = factoryMapProviderIn;
        loggerProvider = loggerProviderIn;
        controllerProvider = controllerProviderIn;
        actionLoggerProvider = actionLoggerProviderIn;
        sessionConfigProvider = sessionConfigProviderIn;
    }


    @Override
    public final Object get() {
        // The app-context provider supplies the EventBus that becomes the factory's dispatcher.
        EventBus eventBus = (EventBus) this.appContextProvider.get();
        // Checked right after the EventBus is resolved; a null delegate skips straight to the
        // final throw.
        InjectProvider executorDelegate = ((DelegatingProvider) settingsProvider).delegate;
        if (executorDelegate != null) {
            Executor executor = (Executor) executorDelegate.get();
            InjectProvider eventBusSource = this.eventBusProvider;
            InjectProvider executorSource = this.executorProvider;
            InjectProvider configSource = this.configProvider;
            InjectProvider clockSource = this.clockProvider;
            PrefetchConfiguration prefetchConfig = (PrefetchConfiguration) prefetchConfigProvider.get();
            InjectProvider configDelegate = ((DelegatingProvider) playerConfigProvider).delegate;
            if (configDelegate != null) {
                ConfigSource config = (ConfigSource) configDelegate.get();
                Object holderValue = ((WrappedProvider) playerHolderProvider).provider.get();
                // Objects.requireNonNull throws NullPointerException on a null holder value, so
                // the factory always receives a present Optional.
                Optional present = Optional.of(Objects.requireNonNull(holderValue));
                InjectProvider mapSource = this.factoryMapProvider;
                InjectProvider historyComponent = ((HistoryComponentProvider) loggerProvider).componentProvider;
                // ProviderMapResolver builds the class-keyed extractor map the factory selects
                // from.
                Map map = ((ProviderMapResolver) mapSource).get();
                ((PlaybackStartListener) ((AppComponent) ((ComponentHolder) historyComponent.get()).component).historyProvider.get()).getClass();
                ((SequencerHolder) ((AppComponent) ((ComponentHolder) ((SequencerComponentProvider) controllerProvider).componentProvider.get()).component).animationProvider.get()).getClass();
                LatencyLoggerFactory actionLogger = (LatencyLoggerFactory) actionLoggerProvider.get();
                AppComponents sessionConfig = (AppComponents) sessionConfigProvider.get();
                // The four unresolved providers fill the factory's provider parameters in order:
                // the eventBus, executor, config and clock providers become its
                // playback-controller, session, root and media-cache providers.
                return new PrefetchCommandFactory(eventBus, executor, eventBusSource, executorSource, configSource, clockSource,
                        prefetchConfig, config, present, map, actionLogger, sessionConfig);
            }
        }

        // Reached only when one of the two delegates is missing.
        throw new IllegalStateException();
    }
}
