package unnamed;

/**
 * Base class for anything that supplies a PlaybackSnapshot on request.
 */
abstract class PlaybackReportSource {
    public PlaybackReportSource() {}

    public abstract PlaybackSnapshot getReport();
}
