package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a PlaybackTask from the executor, scheduler, listener, components and flags.
 */
public final class PlaybackTaskProvider implements bugp {
    private final bugu contextProvider;
    private final bugu executorProvider;
    private final bugu clockProvider;
    private final bugu listenerProvider;
    private final bugu sessionProvider;
    private final bugu configProvider;
    private final bugu loggerProvider;

    public PlaybackTaskProvider(bugu contextProvider, bugu executorProvider, bugu clockProvider,
                                bugu listenerProvider, bugu sessionProvider, bugu configProvider,
                                bugu loggerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.listenerProvider = listenerProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // The executor and logger sources must have their field a set. Otherwise get() throws
        // IllegalStateException.
        bugu executorSource = ((bugn) executorProvider).a;
        if (executorSource == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorSource.get();
        TaskScheduler clock = (TaskScheduler) clockProvider.get();
        bugu listenerSource = listenerProvider;
        bugu sessionSource = sessionProvider;
        // The listener source goes through bugo.a instead of being resolved with get().
        budf lazyListener = bugo.a(listenerSource);
        AdsTaskSettings flags = (AdsTaskSettings) sessionSource.get();
        AppComponents config = (AppComponents) configProvider.get();
        bugu flagsSource = ((bugn) loggerProvider).a;
        if (flagsSource == null) {
            throw new IllegalStateException();
        }
        // contextProvider is passed to PlaybackTask without being resolved.
        bugu contextSource = contextProvider;
        FeatureFlags appConfig = (FeatureFlags) flagsSource.get();
        PlaybackTask adsTask = new PlaybackTask(
                contextSource,
                executor,
                clock,
                lazyListener,
                config,
                appConfig);
        return adsTask;
    }
}
