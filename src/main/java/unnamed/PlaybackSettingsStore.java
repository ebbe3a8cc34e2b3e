package unnamed;

/**
 * The stored playback settings that PlaybackSettingsListener copies into a request context. It keeps
 * what it is built from; readers take its monitor, and hasStoredValues says whether the four values
 * have been stored (until then it is false and the getters read 0).
 */
public final class PlaybackSettingsStore implements PlaybackStreamsC {
    public final PlaybackStreamsC streams;
    public final PlaybackDirector director;
    public final Object keyHolder;
    public final InjectProvider settingsKeys;
    public final AdConfig2 adConfig;
    public final MediaCacheProvider mediaCacheProvider;
    private boolean stored;
    private int state;
    private int level;
    private int mode;
    private int flags;

    public PlaybackSettingsStore(PlaybackStreamsC streams, PlaybackDirector director, Object keyHolder,
            InjectProvider settingsKeys, AdConfig2 adConfig, MediaCacheProvider mediaCacheProvider) {
        this.streams = streams;
        this.director = director;
        this.keyHolder = keyHolder;
        this.settingsKeys = settingsKeys;
        this.adConfig = adConfig;
        this.mediaCacheProvider = mediaCacheProvider;
    }

    public final synchronized boolean hasStoredValues() {
        return this.stored;
    }

    public final synchronized int getState() {
        return this.state;
    }

    public final synchronized int getLevel() {
        return this.level;
    }

    public final synchronized int getMode() {
        return this.mode;
    }

    public final synchronized int getFlags() {
        return this.flags;
    }
}
