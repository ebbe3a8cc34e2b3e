/*
 * Builds a PlaybackCueHandler from three injected providers: a playback session, a CaptionReleaser
 * taken from a delegating provider, and a listener wrapped by ScopedProvider.lazy. A new handler
 * is built on every get.
 */
package unnamed;

import j$.util.Optional;

public final class PlaybackCueHandlerProvider implements Provider2 {
    private final InjectProvider playbackSessionProvider;
    private final InjectProvider controllerProvider;
    private final InjectProvider listenerProvider;

    public PlaybackCueHandlerProvider(InjectProvider playbackSessionProvider,
                                      InjectProvider controllerProvider,
                                      InjectProvider listenerProvider) {
        this.playbackSessionProvider = playbackSessionProvider;
        this.controllerProvider = controllerProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        PlaybackSession session = (PlaybackSession) playbackSessionProvider.get();

        // controllerProvider must be a DelegatingProvider whose delegate is already set. A null
        // delegate throws IllegalStateException before any handler is built.
        InjectProvider delegateProvider = ((DelegatingProvider) controllerProvider).delegate;
        if (delegateProvider == null) {
            throw new IllegalStateException();
        }
        CaptionReleaser controller = (CaptionReleaser) delegateProvider.get();

        // listenerProvider must be a ListenerHolder. Optional.of always yields a present Optional,
        // so the handler's later get on it does not fail for emptiness.
        Object lazyListener = ScopedProvider.lazy(((ListenerHolder) listenerProvider).listener);
        Optional listenerOpt = Optional.of(lazyListener);

        return new PlaybackCueHandler(session, controller, listenerOpt);
    }
}
