package unnamed;

/**
 * The player's event feeds, as one holder the playback components subscribe to: the feeds the ad
 * break manager reads (primary, alpha and beta, with the mapped alternates of alpha and beta), and
 * the session feeds the playback session listens on (stage, lifecycle, service exception, main
 * thread and track events). The per-kind streams (startup, step, clock, session, stage, state and
 * load events) are selected from each holder by the tracker pipelines through the accessors below.
 */
public abstract class PlayerEventStreams {
    public final Observable2 primaryFeed;
    public final Observable2 alphaFeed;
    public final Observable2 betaFeed;
    /** Alternate source of the alpha feed. */
    public final Observable2 mappedAlpha;
    /** Alternate source of the beta feed. */
    public final Observable2 mappedBeta;
    public final Observable2 stageEvents;
    public final Observable2 lifecycleEvents;
    public final Observable2 serviceExceptionEvents;
    public final Observable2 mainThreadEvents;
    public final Observable2 trackEvents;

    protected PlayerEventStreams(Observable2 primaryFeed, Observable2 alphaFeed, Observable2 betaFeed,
            Observable2 mappedAlpha, Observable2 mappedBeta, Observable2 stageEvents,
            Observable2 lifecycleEvents, Observable2 serviceExceptionEvents,
            Observable2 mainThreadEvents, Observable2 trackEvents) {
        this.primaryFeed = primaryFeed;
        this.alphaFeed = alphaFeed;
        this.betaFeed = betaFeed;
        this.mappedAlpha = mappedAlpha;
        this.mappedBeta = mappedBeta;
        this.stageEvents = stageEvents;
        this.lifecycleEvents = lifecycleEvents;
        this.serviceExceptionEvents = serviceExceptionEvents;
        this.mainThreadEvents = mainThreadEvents;
        this.trackEvents = trackEvents;
    }

    public abstract Observable2 startupEvents();

    public abstract Observable2 stepEvents();

    public abstract Observable2 clockEvents();

    public abstract Observable2 sessionEvents();

    public abstract Observable2 stageEvents();

    public abstract Observable2 stateEvents();

    public abstract Observable2 loadEvents();
}
