package unnamed;

import com.google.android.libraries.youtube.player.video.MultiplePlaybackCoordinator;

public final class PlaybackStateProvider implements Provider2 {

    private final InstanceProvider delegateProvider;
    private final InstanceProvider coordinatorProvider;
    private final InstanceProvider settingsProvider;

    public PlaybackStateProvider(InstanceProvider delegate, InstanceProvider coordinator, InstanceProvider settings) {
        this.delegateProvider = delegate;
        this.coordinatorProvider = coordinator;
        this.settingsProvider = settings;
    }

    @Override
    public final Object get() {
        // The delegate must be set on the DelegatingProvider before the first get(); a null
        // delegate throws IllegalStateException.
        InstanceProvider delegate = ((DelegatingProvider) delegateProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        PlayerFactoryProvider controller = (PlayerFactoryProvider) delegate.get();
        MultiplePlaybackCoordinator coordinator = (MultiplePlaybackCoordinator) coordinatorProvider.get();
        AppComponents components = (AppComponents) settingsProvider.get();
        // A new PlaybackState is built on every call.
        return new PlaybackState(controller, coordinator, components);
    }

}
