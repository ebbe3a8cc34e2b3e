/*
 * Builds a new PlayerStartCoordinator on each get() from a PlayerFactoryProvider, a
 * MultiplePlaybackCoordinator and AppComponents; the first comes through the delegate of
 * delegateProvider, which must be a DelegatingProvider.
 */
package unnamed;

import com.google.android.libraries.youtube.player.video.MultiplePlaybackCoordinator;

public final class PlaybackStateProvider implements Provider2 {

    private final InjectProvider delegateProvider;
    private final InjectProvider coordinatorProvider;
    private final InjectProvider settingsProvider;

    public PlaybackStateProvider(InjectProvider delegate, InjectProvider coordinator, InjectProvider settings) {
        this.delegateProvider = delegate;
        this.coordinatorProvider = coordinator;
        this.settingsProvider = settings;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) delegateProvider).delegate;
        // The delegate has to be set before get() runs; a null delegate throws
        // IllegalStateException before the other providers are asked.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        PlayerFactoryProvider controller = (PlayerFactoryProvider) delegate.get();
        MultiplePlaybackCoordinator coordinator = (MultiplePlaybackCoordinator) coordinatorProvider.get();
        AppComponents components = (AppComponents) settingsProvider.get();
        return new PlayerStartCoordinator(controller, coordinator, components);
    }

}
