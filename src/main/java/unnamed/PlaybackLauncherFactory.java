package unnamed;

import j$.util.Optional;

/**
 * Builds a new PlaybackInfoRequest on every get(). The session component and start source are read
 * from their holders directly, and the other dependencies are fetched from their providers on each
 * call.
 */
public final class PlaybackLauncherFactory implements Provider2 {
    private final DependencyProvider provider;
    private final DependencyProvider playerSource;
    private final DependencyProvider subtitleTracks;
    private final DependencyProvider featureFlags;
    private final DependencyProvider startPolicy;
    private final DependencyProvider clock;
    private final DependencyProvider settings;

    public PlaybackLauncherFactory(DependencyProvider provider, DependencyProvider playerSource, DependencyProvider subtitleTracks, DependencyProvider featureFlags, DependencyProvider startPolicy, DependencyProvider clock, DependencyProvider settings) {
        this.provider = provider;
        this.playerSource = playerSource;
        this.subtitleTracks = subtitleTracks;
        this.featureFlags = featureFlags;
        this.startPolicy = startPolicy;
        this.clock = clock;
        this.settings = settings;
    }

    @Override
    public final Object get() {
        SessionComponent sessionComponent = ((ComponentHolder3) ((ActivityComponentProvider) this.playerSource).componentProvider.get()).component;
        Optional optional = (Optional) ((OptionalHolder2) this.subtitleTracks).value;
        return new PlaybackInfoRequest(this.provider, sessionComponent, optional, (EmptyFlagList) this.featureFlags.get(), (KeyHolder) this.startPolicy.get(), ((CxClientProvider) this.clock).get(), (Clock3) this.settings.get());
    }
}
