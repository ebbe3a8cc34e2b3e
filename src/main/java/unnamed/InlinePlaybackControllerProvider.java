/*
 * Builds a new InlinePlaybackController on each get by taking every dependency from its injected
 * provider and passing them all to the constructor. Four of the providers (player, queue, error
 * logger and event dispatcher) are cast to DelegatingProvider. Their delegates are resolved
 * directly, and if any delegate is null, get throws IllegalStateException. The scope provider is
 * cast rather than called, and only its holderProvider goes into the controller, wrapped in a new
 * ProviderHolder. listenerProvider is passed on as a provider, not a resolved value.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.concurrent.Executor;

public final class InlinePlaybackControllerProvider implements Provider2 {
    private final InjectProvider playerProvider;
    private final InjectProvider playbackHandlerProvider;
    private final InjectProvider queueProvider;
    private final InjectProvider playbackStateProvider;
    private final InjectProvider mediaPlayerProvider;
    private final InjectProvider seekControllerProvider;
    private final InjectProvider errorLoggerProvider;
    private final InjectProvider scopeProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider eventDispatcherProvider;
    private final InjectProvider timerProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider configProvider;

    public InlinePlaybackControllerProvider(InjectProvider playerProvider, InjectProvider playbackHandlerProvider, InjectProvider queueProvider, InjectProvider playbackStateProvider, InjectProvider mediaPlayerProvider, InjectProvider seekControllerProvider, InjectProvider errorLoggerProvider, InjectProvider scopeProvider, InjectProvider executorProvider, InjectProvider eventDispatcherProvider, InjectProvider timerProvider, InjectProvider listenerProvider, InjectProvider configProvider) {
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
        // The player provider must be a DelegatingProvider. If its delegate is null, control falls
        // through to the IllegalStateException at the end of get.
        InjectProvider playerDelegate = ((DelegatingProvider) this.playerProvider).delegate;
        if (playerDelegate != null) {
            InlinePlayer player = (InlinePlayer) playerDelegate.get();

            // The playback handler is fetched before the queue delegate is checked, so it is
            // obtained even when construction fails later.
            SequencerHolder playbackHandler = (SequencerHolder) this.playbackHandlerProvider.get();

            InjectProvider stateDelegate = ((DelegatingProvider) queueProvider).delegate;
            if (stateDelegate != null) {
                PlaybackTransitioner transitioner = (PlaybackTransitioner) stateDelegate.get();
                AppComponents components = (AppComponents) playbackStateProvider.get();
                Clock clock = (Clock) mediaPlayerProvider.get();
                InnerTubeResponseParser parser = (InnerTubeResponseParser) seekControllerProvider.get();
                InjectProvider loggerDelegate = ((DelegatingProvider) errorLoggerProvider).delegate;
                if (loggerDelegate != null) {
                    ClientErrorLogger logger = (ClientErrorLogger) loggerDelegate.get();
                    // The scope provider is cast to ProviderHolderFactory3 rather than resolved.
                    // The controller receives a ProviderHolder built around its holderProvider
                    // instead of a value.
                    ProviderHolderFactory3 holderFactory = (ProviderHolderFactory3) scopeProvider;
                    InjectProvider firstProvider = holderFactory.firstProvider;
                    InjectProvider secondProvider = holderFactory.secondProvider;
                    ProviderHolder providerHolder = new ProviderHolder(holderFactory.holderProvider);
                    Executor executor = (Executor) executorProvider.get();

                    InjectProvider eventDispatcherDelegate = ((DelegatingProvider) eventDispatcherProvider).delegate;
                    if (eventDispatcherDelegate != null) {
                        EventDispatcher eventDispatcher = (EventDispatcher) eventDispatcherDelegate.get();
                        SequencerVersionHolder sequencerVersion = (SequencerVersionHolder) timerProvider.get();

                        InlineConfig config = (InlineConfig) configProvider.get();
                        // listenerProvider is handed over unresolved, so no listener instance is
                        // created by this get.
                        return new InlinePlaybackController(player, playbackHandler, transitioner, components, clock, parser, logger, providerHolder, executor, eventDispatcher, listenerProvider, config);
                    }
                }
            }
        }
        // Reached only when one of the four delegate checks finds null.
        throw new IllegalStateException();
    }
}
