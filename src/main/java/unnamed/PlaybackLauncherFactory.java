/*
 * Provider that builds a new PlaybackInfoRequest on every get call, using seven injected
 * providers.
 */
package unnamed;

import j$.util.Optional;

public final class PlaybackLauncherFactory implements Provider2 {
    private final InjectProvider provider;
    private final InjectProvider playerSource;
    private final InjectProvider subtitleTracks;
    private final InjectProvider featureFlags;
    private final InjectProvider startPolicy;
    private final InjectProvider clock;
    private final InjectProvider settings;

    public PlaybackLauncherFactory(InjectProvider provider, InjectProvider playerSource, InjectProvider subtitleTracks, InjectProvider featureFlags, InjectProvider startPolicy, InjectProvider clock, InjectProvider settings) {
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
        // The session component comes from the ActivityComponentProvider's holder, and the
        // start-source Optional is read straight from the OptionalHolder2 value without calling
        // get.
        SessionComponent sessionComponent = ((ComponentHolder3) ((ActivityComponentProvider) this.playerSource).componentProvider.get()).component;
        Optional optional = (Optional) ((OptionalHolder2) this.subtitleTracks).value;
        // provider is passed through unresolved and the clock provider is cast to
        // CxClientProvider; the remaining providers are resolved by get and cast to the
        // constructor's parameter types.
        return new PlaybackInfoRequest(this.provider, sessionComponent, optional, (EmptyFlagList) this.featureFlags.get(), (KeyHolder) this.startPolicy.get(), ((CxClientProvider) this.clock).get(), (TimeSource) this.settings.get());
    }
}
