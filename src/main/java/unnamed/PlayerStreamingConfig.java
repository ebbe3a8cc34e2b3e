package unnamed;

/** The player's streaming settings for the media cache: the config store its readers load from. */
public final class PlayerStreamingConfig {
    public final LoadingConfigSource configStore;

    public PlayerStreamingConfig(LoadingConfigSource configStore) {
        this.configStore = configStore;
    }
}
