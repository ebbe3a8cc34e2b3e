package unnamed;

/**
 * Receives the report of a finished latency tracker: CsiListenerRegistry.flushEvents hands each
 * completed tracker's report to the one its memoized reporter supplier gives. Written from that
 * caller.
 */
public interface ReportHandler {
    void handleReport(TrackerResult report);
}
