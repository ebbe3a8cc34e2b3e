/*
 * Assembles a new PlaybackStartController from injected providers on each get(). It fetches the
 * settings applier, director source, a renderer from a delegating provider, a multiple-playback
 * coordinator and an event publisher, in that order. The renderer's delegate must already be set,
 * or get() throws IllegalStateException after the first two providers have been asked.
 */
package unnamed;

import com.google.android.libraries.youtube.player.video.MultiplePlaybackCoordinator;

import j$.util.Optional;

public final class PlaybackStartDependenciesProvider implements Provider2 {
    private final InjectProvider settingsProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider delegateProvider;
    private final InjectProvider optionalProvider;
    private final InjectProvider coordinatorProvider;
    private final InjectProvider renderProvider;

    @Override
    public final Object get() {
        SettingsApplier settingsApplier = (SettingsApplier) this.settingsProvider.get();
        DirectorSource directorSource = (DirectorSource) this.playerProvider.get();
        InjectProvider delegate = ((DelegatingProvider) this.delegateProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        // The options provider must be an OptionalPlaybackOptionsFactory over an OptionalHolder2
        // holding an Optional, or the next line throws ClassCastException. An empty Optional
        // yields PlaybackStartOptions(0).
        PlaybackRenderer renderer = (PlaybackRenderer) delegate.get();
        ((PlaybackStartOptions) ((Optional) ((OptionalHolder2) ((OptionalPlaybackOptionsFactory) this.optionalProvider).optionalProvider).value).orElse(new PlaybackStartOptions(0))).getClass();
        MultiplePlaybackCoordinator multiplePlaybackCoordinator = (MultiplePlaybackCoordinator) this.coordinatorProvider.get();
        EventPublisher publisher = (EventPublisher) this.renderProvider.get();
        return new PlaybackStartController(settingsApplier, directorSource, renderer, multiplePlaybackCoordinator, publisher);
    }

    /**
     * Arguments fill the settings, player, delegate, options, coordinator and render providers in
     * that order; a swapped order surfaces as ClassCastException in get().
     */
    public PlaybackStartDependenciesProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5, InjectProvider provider6) {
        this.settingsProvider = provider;
        this.playerProvider = provider2;
        this.delegateProvider = provider3;
        this.optionalProvider = provider4;
        this.coordinatorProvider = provider5;
        this.renderProvider = provider6;
    }
}
