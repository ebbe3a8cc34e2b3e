/*
 * Provider that builds a new MedialibPlayerSettingsApplier on every get call from three injected
 * providers; the player controller is reached through a DelegatingProvider whose delegate must
 * already be set.
 */
package unnamed;

public final class MedialibPlayerSettingsApplierFactory implements Provider2 {
    private final InjectProvider playerControllerProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider playerStateProvider;

    public MedialibPlayerSettingsApplierFactory(InjectProvider playerControllerProvider, InjectProvider settingsProvider, InjectProvider playerStateProvider) {
        this.playerControllerProvider = playerControllerProvider;
        this.settingsProvider = settingsProvider;
        this.playerStateProvider = playerStateProvider;
    }

    @Override
    public final MedialibPlayerSettingsApplier get() {
        // The cast needs playerControllerProvider to be a DelegatingProvider, and an unset
        // delegate throws IllegalStateException before the other two providers are queried.
        InjectProvider delegate = ((DelegatingProvider) this.playerControllerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        PlayerController playerController = (PlayerController) delegate.get();
        PlaybackModality settings = (PlaybackModality) this.settingsProvider.get();
        AppComponents playerState = (AppComponents) this.playerStateProvider.get();
        return new MedialibPlayerSettingsApplier(playerController, settings, playerState);
    }
}
