package unnamed;

/**
 * Abstract accessors only. Nothing here checks duration or position ranges.
 */
public abstract class AdTimelinePosition {
    public abstract FulfilledPing getPayload();

    public abstract int getDurationMs();

    public abstract int getPosition();

    public abstract Ping getTimeline();
}
