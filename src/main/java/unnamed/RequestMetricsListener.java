/*
 * Cronet request-finished listener that records a latency value per host for successful
 * initplayback requests and, when reporting is on, forwards that value as ABR events. A request is
 * ignored if it has no metrics, has no 2xx status, has a path without "initplayback", or lacks any
 * of the three timing values.
 */
package unnamed;

import android.net.Uri;

import java.util.Date;
import java.util.concurrent.Executor;

import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;

public final class RequestMetricsListener extends RequestFinishedInfo.Listener {
    private final LatencyRecorder latencyRecorder;
    private final EventLogger4 eventSink;
    private final boolean reportEvents;

    public RequestMetricsListener(Executor executor, LatencyRecorder latencyRecorder,
                                  EventLogger4 eventSink, boolean reportEvents) {
        super(executor);
        if (DebugFlags.debugEnabled) latencyRecorder.getClass();
        this.latencyRecorder = latencyRecorder;
        this.eventSink = eventSink;
        this.reportEvents = reportEvents;
    }

    @Override
    public void onRequestFinished(RequestFinishedInfo info) {
        RequestFinishedInfo.Metrics metrics = info.getMetrics();
        if (metrics == null) return;

        UrlResponseInfo responseInfo = info.getResponseInfo();
        if (responseInfo == null
                || responseInfo.getHttpStatusCode() < 200
                || responseInfo.getHttpStatusCode() >= 300) return;

        Uri uri = Uri.parse(responseInfo.getUrl());
        String path = uri.getPath();
        if (path == null || !path.contains("initplayback")) return;

        Date start = metrics.getSendingStart();
        Date end = metrics.getRequestStart();
        Long ttfb = metrics.getTtfbMs();
        if (start == null || end == null || ttfb == null) return;

        // Worked example: sendingStart 1050 ms, requestStart 1000 ms and ttfb 300 give requestTime
        // 50 and key 250, which is recorded under uri.getHost().
        long requestTime = start.getTime() - end.getTime();
        long key = ttfb - requestTime;
        this.latencyRecorder.record(uri.getHost(), key);

        if (!reportEvents) return;
        PlayerEventListener sink = this.eventSink;
        if (sink == null) return;
        // Events are skipped when the owc query parameter is present and not "false" or "0"; the
        // recording above has already happened by then.
        if (uri.getBooleanQueryParameter("owc", false)) return;

        // A reused socket adds a SocketReusedEvent ahead of the LatencyEvent.
        if (metrics.getSocketReused()) {
            sink.onAbrEvent(new SocketReusedEvent());
        }
        sink.onAbrEvent(new LatencyEvent(key));
    }
}
