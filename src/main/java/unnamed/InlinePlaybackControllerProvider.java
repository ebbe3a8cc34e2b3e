package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.concurrent.Executor;

/**
 * Builds a new controller on every get() from thirteen providers. Nothing is cached between calls.
 */
public final class InlinePlaybackControllerProvider implements Provider2 {
    private final ValueProvider playerProvider;
    private final ValueProvider playbackHandlerProvider;
    private final ValueProvider queueProvider;
    private final ValueProvider playbackStateProvider;
    private final ValueProvider mediaPlayerProvider;
    private final ValueProvider seekControllerProvider;
    private final ValueProvider errorLoggerProvider;
    private final ValueProvider scopeProvider;
    private final ValueProvider executorProvider;
    private final ValueProvider eventDispatcherProvider;
    private final ValueProvider timerProvider;
    private final ValueProvider listenerProvider;
    private final ValueProvider configProvider;

    public InlinePlaybackControllerProvider(ValueProvider playerProvider, ValueProvider playbackHandlerProvider, ValueProvider queueProvider, ValueProvider playbackStateProvider, ValueProvider mediaPlayerProvider, ValueProvider seekControllerProvider, ValueProvider errorLoggerProvider, ValueProvider scopeProvider, ValueProvider executorProvider, ValueProvider eventDispatcherProvider, ValueProvider timerProvider, ValueProvider listenerProvider, ValueProvider configProvider) {
        this.playerProvider = playerProvider;
        this.playbackHandlerProvider = playbackHandlerProvider;
        this.queueProvider = queueProvider;
        this.playbackStateProvider = playbackStateProvider;
        this.mediaPlayerProvider = mediaPlayerProvider;
        this.seekControllerProvider = seekControllerProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.scopeProvider = scopeProvider;
        this.executorProvider = executorProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.timerProvider = timerProvider;
        this.listenerProvider = listenerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The player, queue, error logger and event dispatcher providers must be DelegateProvider
        // instances with a delegate set. If any delegate is null, get() throws
        // IllegalStateException instead of returning null.
        ValueProvider playerDelegate = ((DelegateProvider) this.playerProvider).delegate;
        if (playerDelegate != null) {
            InlinePlayer player = (InlinePlayer) playerDelegate.get();

            // The other providers are cast straight to their expected types, so a provider of
            // another kind fails with ClassCastException.
            SequencerHolder playbackHandler = (SequencerHolder) this.playbackHandlerProvider.get();

            ValueProvider stateDelegate = ((DelegateProvider) queueProvider).delegate;
            if (stateDelegate != null) {
                PlaybackTransitioner transitioner = (PlaybackTransitioner) stateDelegate.get();
                AppComponents components = (AppComponents) playbackStateProvider.get();
                Clock clock = (Clock) mediaPlayerProvider.get();
                InnerTubeResponseParser parser = (InnerTubeResponseParser) seekControllerProvider.get();
                ValueProvider loggerDelegate = ((DelegateProvider) errorLoggerProvider).delegate;
                if (loggerDelegate != null) {
                    ClientErrorLogger logger = (ClientErrorLogger) loggerDelegate.get();
                    // scopeProvider is never invoked. It is cast, and only its holderProvider is
                    // wrapped in a fresh ProviderHolder for the controller.
                    ProviderHolderFactory3 holderFactory = (ProviderHolderFactory3) scopeProvider;
                    ValueProvider firstProvider = holderFactory.firstProvider;
                    ValueProvider secondProvider = holderFactory.secondProvider;
                    ProviderHolder providerHolder = new ProviderHolder(holderFactory.holderProvider);
                    Executor executor = (Executor) executorProvider.get();

                    ValueProvider eventDispatcherDelegate = ((DelegateProvider) eventDispatcherProvider).delegate;
                    if (eventDispatcherDelegate != null) {
                        EventDispatcher eventDispatcher = (EventDispatcher) eventDispatcherDelegate.get();
                        SequencerVersionHolder sequencerVersion = (SequencerVersionHolder) timerProvider.get();

                        InlineConfig config = (InlineConfig) configProvider.get();
                        // listenerProvider is handed over unresolved, so the controller decides
                        // when its value is fetched.
                        return new InlinePlaybackController(player, playbackHandler, transitioner, components, clock, parser, logger, providerHolder, executor, eventDispatcher, listenerProvider, config);
                    }
                }
            }
        }
        throw new IllegalStateException();
    }
}
