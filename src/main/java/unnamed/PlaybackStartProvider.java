/*
 * Builds a new PlaybackStartHandler on each get() from a settings applier, a renderer reached
 * through a DelegatingProvider and an event publisher.
 */
package unnamed;

public final class PlaybackStartProvider implements Provider2 {
    private final InjectProvider settingsProvider;
    private final InjectProvider delegateProvider;
    private final InjectProvider renderProvider;

    /**
     * The first argument supplies the settings applier, the second the delegating renderer
     * provider and the third the event publisher.
     */
    public PlaybackStartProvider(InjectProvider delegate, InjectProvider settingResolver, InjectProvider playerConfig) {
        this.settingsProvider = delegate;
        this.delegateProvider = settingResolver;
        this.renderProvider = playerConfig;
    }

    @Override
    public final Object get() {
        SettingsApplier component = (SettingsApplier) this.settingsProvider.get();
        InjectProvider delegate = ((DelegatingProvider) this.delegateProvider).delegate;
        // An unset delegate throws IllegalStateException, after the settings provider has already
        // been called.
        if (delegate != null) {
            PlaybackRenderer renderer = (PlaybackRenderer) delegate.get();
            EventPublisher product1 = (EventPublisher) this.renderProvider.get();
            return new PlaybackStartHandler(component, renderer, product1);
        }
        throw new IllegalStateException();
    }
}
