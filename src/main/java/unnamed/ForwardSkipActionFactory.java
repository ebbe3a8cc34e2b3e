/*
 * Creates a new ForwardSkipAction per call from the playback controller reached through the app
 * component and a fresh PlaybackIconMap built from the icon configuration.
 */
package unnamed;

public final class ForwardSkipActionFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider playbackStateProvider;

    public ForwardSkipActionFactory(InjectProvider provider, InjectProvider provider2) {
        this.activityProvider = provider;
        this.playbackStateProvider = provider2;
    }

    @Override
    public final Object get() {
        // Walks a chain of casts down to the component's delegating playback controller provider;
        // any cast throws ClassCastException if the injected types differ.
        InjectProvider provider = ((DelegatingProvider) ((AppComponentImpl) ((ComponentWrapper) ((ComponentSupplier) this.activityProvider).source.get()).component).playbackControllerProvider).delegate;
        // An unset delegate throws IllegalStateException rather than yielding a null controller.
        if (provider == null) {
            throw new IllegalStateException();
        }
        PlaybackController playbackController = (PlaybackController) provider.get();
        // getClass() rejects a null controller before it reaches the action.
        playbackController.getClass();
        IconConfig iconConfig = ((IconConfigFactory) ((PlaybackIconMapFactory) this.playbackStateProvider).source).get();
        PlaybackIconMap playbackIconMap = new PlaybackIconMap(iconConfig);
        return new ForwardSkipAction(playbackController, playbackIconMap);
    }
}
