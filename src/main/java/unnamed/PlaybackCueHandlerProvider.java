package unnamed;

import j$.util.Optional;

/**
 * Builds a new PlaybackCueHandler on every get().
 */
public final class PlaybackCueHandlerProvider implements bugp {
    private final bugu playbackSessionProvider;
    private final bugu controllerProvider;
    private final bugu listenerProvider;

    public PlaybackCueHandlerProvider(bugu playbackSessionProvider,
                                      bugu controllerProvider,
                                      bugu listenerProvider) {
        this.playbackSessionProvider = playbackSessionProvider;
        this.controllerProvider = controllerProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        PlaybackSession session = (PlaybackSession) playbackSessionProvider.get();

        bugu delegateProvider = ((bugn) controllerProvider).a;
        // The controller provider's delegate must be set before get() is called, or
        // IllegalStateException is thrown.
        if (delegateProvider == null) {
            throw new IllegalStateException();
        }
        PlaybackController controller = (PlaybackController) delegateProvider.get();

        Object lazyListener = bugo.a(((ListenerHolder) listenerProvider).listener);
        // Optional.of always gives the handler a present listener holder.
        Optional listenerOpt = Optional.of(lazyListener);

        return new PlaybackCueHandler(session, controller, listenerOpt);
    }
}
