/*
 * Builds a PlayerConfigManager from settings, the player state store and a time source. Each is
 * fetched from its provider on every call, and the constructor is given the default
 * PlayerConfigModel.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public final class PlayerConfigManagerProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider playerStateProvider;
    private final InjectProvider settingsProvider;

    public PlayerConfigManagerProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.settingsProvider = provider;
        this.playerStateProvider = provider2;
        this.contextProvider = provider3;
    }

    @Override
    public final Object get() {
        AppSettings settings = (AppSettings) this.settingsProvider.get();
        PlayerStateStore playerState = (PlayerStateStore) this.playerStateProvider.get();
        // Despite the field name, this provider must supply a TimeSource.
        TimeSource clock = (TimeSource) this.contextProvider.get();
        // The constructor takes the clock first and the default model second, unlike the order in
        // which the providers were fetched.
        return new PlayerConfigManager(clock, PlayerConfigModel.defaultModel, settings, playerState);
    }
}
