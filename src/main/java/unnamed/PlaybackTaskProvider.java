/*
 * Creates a PlaybackTask from the unresolved context provider, an Executor, a TaskScheduler, a
 * lazily resolved listener, AppComponents and FeatureFlags. The Executor and the FeatureFlags come
 * from the delegates of DelegatingProviders, and each delegate must already be set or get throws
 * IllegalStateException. Values are fetched in a fixed order, so an unset executor delegate stops
 * get before any other provider is called.
 */
package unnamed;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class PlaybackTaskProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider configProvider;
    private final InjectProvider loggerProvider;

    public PlaybackTaskProvider(InjectProvider contextProvider, InjectProvider executorProvider, InjectProvider clockProvider,
                                InjectProvider listenerProvider, InjectProvider sessionProvider, InjectProvider configProvider,
                                InjectProvider loggerProvider) {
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
        InjectProvider executorSource = ((DelegatingProvider) executorProvider).delegate;
        if (executorSource == null) {
            // An unset executor delegate stops construction here, before the scheduler or any
            // other dependency is fetched.
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorSource.get();
        TaskScheduler clock = (TaskScheduler) clockProvider.get();
        InjectProvider listenerSource = listenerProvider;
        InjectProvider sessionSource = sessionProvider;
        // The listener provider is wrapped as a dagger Lazy, so the listener is not created here
        // and the task resolves it when it needs it.
        Lazy lazyListener = ScopedProvider.lazy(listenerSource);
        AdsTaskSettings flags = (AdsTaskSettings) sessionSource.get();
        AppComponents config = (AppComponents) configProvider.get();
        InjectProvider flagsSource = ((DelegatingProvider) loggerProvider).delegate;
        if (flagsSource == null) {
            // loggerProvider must also be a DelegatingProvider; its delegate, which supplies the
            // FeatureFlags, must be set by now.
            throw new IllegalStateException();
        }
        InjectProvider contextSource = contextProvider;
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
