package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.Optional;

/**
 * The request a LoaderFactory turns into a DataSourceFactory.
 */
public class LoadRequest {
    /** The client playback nonce, or null when the loader makes none. */
    public String cpn;
    public EventLogger eventLogger;
    public PlayerConfigModel playerConfig;
    public PlayerEventListener listener;
    public Cache cache;
    public boolean enabled;
    public LoadListener loadListener;
    public Optional playbackStartParams;
    public LoadContext loadContext;
    /** The tenth value; PlayerLoaderImpl always passes null. */
    public Object extra;

    public LoadRequest() {
    }

    /** The request PlayerLoaderImpl builds for each DataSource it creates. */
    public LoadRequest(String cpn, EventLogger eventLogger, PlayerConfigModel playerConfig,
            PlayerEventListener listener, Cache cache, boolean enabled, LoadListener loadListener,
            Optional playbackStartParams, LoadContext loadContext, Object extra) {
        this.cpn = cpn;
        this.eventLogger = eventLogger;
        this.playerConfig = playerConfig;
        this.listener = listener;
        this.cache = cache;
        this.enabled = enabled;
        this.loadListener = loadListener;
        this.playbackStartParams = playbackStartParams;
        this.loadContext = loadContext;
        this.extra = extra;
    }
}
