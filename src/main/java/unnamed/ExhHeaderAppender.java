/*
 * Attaches the latency histogram's current window to request params as an "exh" value. It takes a
 * snapshot at the clock's current time, which also resets the histogram, then encodes the proto
 * bytes as Base64.
 */
package unnamed;

import android.util.Base64;

final class ExhHeaderAppender {
    private final LatencyHistogram histogram;
    private final TimeSource clock;

    public ExhHeaderAppender(LatencyHistogram histogram, TimeSource clock) {
        this.histogram = histogram;
        this.clock = clock;
    }

    final void appendHeader(Params requestParams) {
        String encodeToString;
        LatencyHistogram histogram = this.histogram;
        // Nothing happens without a histogram or for params equal to Params.EMPTY, and the window
        // stays intact. A null snapshot means no samples since the last reset, so no parameter is
        // added.
        if (histogram != null && !requestParams.equals(Params.EMPTY)) {
            LatencySnapshot snapshotAndReset = histogram.snapshotAndReset(this.clock.nanoTime());
            if (snapshotAndReset == null) {
                encodeToString = null;
            } else {
                // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                encodeToString = Base64.encodeToString(snapshotAndReset.toByteArray(), 11);
            }
            if (encodeToString != null) {
                requestParams.put("exh", encodeToString);
            }
        }
    }
}
