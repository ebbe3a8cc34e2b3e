package unnamed;

// Written from its callers (PlaybackSubscriptionFactory, RetryingDataSource, PlaybackSources,
// ForegroundRefresher): the playback session's components, handed out by a provider. Getters whose
// result type is defined nowhere in the tree (getSources, getFlags, getStatistics, getPageCache)
// are left out.
public abstract class SessionComponents {
    public final LoadingConfigSource configHolder;
    public final FlagValues mediaFlagValues;

    protected SessionComponents(LoadingConfigSource configHolder, FlagValues mediaFlagValues) {
        this.configHolder = configHolder;
        this.mediaFlagValues = mediaFlagValues;
    }

    public abstract ConfigSource getConfigSnapshot();

    public abstract Observable2 getPlaybackEvents();

    public abstract Observable2 getSessionEvents();

    public abstract Observable2 getPageStream();
}
