/*
 * Builds request metrics from a finished Cronet stream's fields and hands them to the stream's
 * mLogger with the context's i value, then decrements the context's active request count. Each run
 * decrements that count once.
 */
package unnamed;

import org.chromium.net.impl.CronetBidirectionalStream;
import org.chromium.net.impl.CronetMetrics;
import org.chromium.net.impl.CronetUrlRequestContext;

public final class MetricsReporterRunnable implements Runnable {
    public final CronetBidirectionalStream stream;

    public MetricsReporterRunnable(CronetBidirectionalStream stream) {
        this.stream = stream;
    }

    @Override
    public final void run() {
        long sum = 0;
        int latestAttempt = this.stream.a();
        // Whatever the local names suggest, these two hold the QUIC connection migration attempted
        // and successful flags.
        boolean reusedConn = this.stream.mQuicConnectionMigrationAttempted;
        boolean cachedModel = this.stream.mQuicConnectionMigrationSuccessful;
        CronetMetrics delegate = this.stream.mMetrics;
        // Sums the lengths of non-null header strings; for example, entries "a", "bc" and null
        // give 3.
        for (int i = 0; i < this.stream.mRequestHeaders.length; i++) {
            String h = this.stream.mRequestHeaders[i];
            if (h != null) {
                sum += h.length();
            }
        }
        this.stream.mLogger.onRequestMetrics(this.stream.mRequestContext.i, RequestMetricsFactory.create(delegate, true, this.stream.g, latestAttempt, sum, this.stream.n, this.stream.o, this.stream.l, this.stream.m, this.stream.mResponseInfo, this.stream.mException, reusedConn, cachedModel, this.stream.mNonfinalUserCallbackExceptionCount, this.stream.mFinalUserCallbackThrew));
        CronetUrlRequestContext cronetUrlRequestContext = this.stream.mRequestContext;
        cronetUrlRequestContext.mActiveRequestCount.decrementAndGet();
    }
}
