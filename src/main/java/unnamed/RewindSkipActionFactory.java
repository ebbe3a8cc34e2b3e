/*
 * Builds a new RewindSkipAction per call with the same steps as ForwardSkipActionFactory. Its
 * providers are public, and NotificationActionsFactory reads them directly.
 */
package unnamed;

public final class RewindSkipActionFactory implements Provider2 {
    public final InjectProvider activityProvider;
    public final InjectProvider playbackStateProvider;

    public RewindSkipActionFactory(InjectProvider provider, InjectProvider provider2) {
        this.activityProvider = provider;
        this.playbackStateProvider = provider2;
    }

    @Override
    public final Object get() {
        // Each cast in this chain throws ClassCastException if the injected types differ.
        InjectProvider provider = ((DelegatingProvider) ((AppComponentImpl) ((ComponentWrapper) ((ComponentSupplier) this.activityProvider).source.get()).component).playbackControllerProvider).delegate;
        // An unset delegate throws IllegalStateException instead of yielding a null controller.
        if (provider == null) {
            throw new IllegalStateException();
        }
        PlaybackController playbackController = (PlaybackController) provider.get();
        playbackController.getClass();
        // A fresh PlaybackIconMap is made per action from the icon configuration.
        IconConfig iconConfig = ((IconConfigFactory) ((PlaybackIconMapFactory) this.playbackStateProvider).source).get();
        PlaybackIconMap playbackIconMap = new PlaybackIconMap(iconConfig);
        return new RewindSkipAction(playbackController, playbackIconMap);
    }
}
