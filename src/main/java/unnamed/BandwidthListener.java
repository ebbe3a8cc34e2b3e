package unnamed;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.net.RequestFinishedInfo;

/**
 * Turns each finished Cronet request into one bandwidth sample sent to every registered
 * MediaListener.
 */
final class BandwidthListener extends RequestFinishedInfo.Listener {
    private final EventReporter eventReporter;

    public BandwidthListener(Executor executor, EventReporter eventReporter2) {
        super(executor);
        this.eventReporter = eventReporter2;
    }

    @Override
    public final void onRequestFinished(RequestFinishedInfo requestFinishedInfo) {
        RequestFinishedInfo.Metrics metrics = requestFinishedInfo.getMetrics();
        Date responseStart = metrics.getResponseStart();
        Date requestEnd = metrics.getRequestEnd();
        Long receivedByteCount = metrics.getReceivedByteCount();
        // A request lacking response start, request end or byte count produces no sample.
        if (responseStart != null && requestEnd != null && receivedByteCount != null) {
            // Milliseconds from response start to request end; for example 65536 bytes over 200 ms
            // gives onBytesLoaded(200, 65536). A zero or negative span is dropped.
            long time = requestEnd.getTime() - responseStart.getTime();
            EventReporter eventReporter2 = this.eventReporter;
            Long l = receivedByteCount;
            // Only transfers of at least 16 KiB are reported as bandwidth samples.
            if (time > 0 && l.longValue() >= 16384) {
                long longValue = l.longValue();
                for (MediaListener mediaListener : (Set<MediaListener>) eventReporter2.mediaEventDispatcher.listeners) {
                    mediaListener.onBytesLoaded(time, longValue);
                }
            }
        }
    }
}
