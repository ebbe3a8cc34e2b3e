package unnamed;

/**
 * The ad start event that ComponentRegistrar names "pbi". AdStartConsumer hands it to
 * PlaybackSessionTracker.reportEvent, which takes a BaseNamedStep. Written as the type alone: its
 * constructor and fields appear only in left-out callers.
 */
public final class AdStartEvent extends BaseNamedStep {
}
