package unnamed;

/**
 * A player startup event from PlayerEventStreams.startupEvents. ReportEventConsumer hands the first
 * one of a session to PlaybackSessionTracker.reportEvent, which takes a BaseNamedStep. Written as
 * the type alone: its constructor and fields appear nowhere in the tree.
 */
public final class StartupEvent extends BaseNamedStep {
}
