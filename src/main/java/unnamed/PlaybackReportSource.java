package unnamed;

/**
 * Base class for anything that supplies a PlaybackReport on request.
 */
abstract class PlaybackReportSource {
    public PlaybackReportSource() {}

    public abstract PlaybackReport getReport();
}
