/*
 * Wraps an HTTP data source so that each opened request gets a RequestTimingTracker fed with clock
 * readings. open creates the tracker and records the response start, and each read reports the
 * bytes read with its end time. close finishes the tracker and drops it, and any
 * DataSourceException from these calls is logged on the tracker and rethrown. All four overrides
 * are synchronized on the instance, so tracker updates from concurrent callers are serialized.
 */
package unnamed;

import java.nio.ByteBuffer;

import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

public final class TrackingDataSource extends ForwardingDataSource {
    private final RequestCacheHelper cacheHelper;
    private final TimeSource clock;
    private final PlayerConfigHandler playerConfigHandler;
    private final StreamingConfig streamingConfig;
    /**
     * The tracker for the request currently open; every open replaces it and a successful close
     * clears it.
     */
    private RequestTimingTracker tracker;

    public TrackingDataSource(HttpDataSource dataSource3, RequestCacheHelper qualityCategory, TimeSource timeSource, PlayerConfigHandler sessionInfo, StreamingConfig streamingPrefs) {
        super(dataSource3);
        this.cacheHelper = qualityCategory;
        this.clock = timeSource;
        this.playerConfigHandler = sessionInfo;
        this.streamingConfig = streamingPrefs;
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int maxBytes) throws HttpDataSourceException {
        try {
            // Get the time before we start reading.
            this.clock.getTime();

            // Try to read the data from the upstream data source.
            int bytesRead = this.upstream.read(buffer, offset, maxBytes);

            // Get the time we finished reading.
            long endTimeMs = this.clock.getTime();

            // Update the request tracker with the new data.
            RequestTimingTracker requestTracker = this.tracker;
            if(requestTracker != null) {
                // The count goes to the tracker unchanged; the tracker only encodes an entry when
                // the count is nonzero.
                requestTracker.recordBytesRead(endTimeMs, bytesRead);
            }

            // Return the number of bytes that were successfully read.
            return bytesRead;
        }
        catch(DataSourceException dataSourceException) {
            RequestTimingTracker requestTracker = this.tracker;
            if (requestTracker != null) {
                requestTracker.logError(dataSourceException, clock.getTime());
            }
            throw dataSourceException;
        }
    }

    @Override
    public final synchronized long open(DataSpec dataSpec) throws HttpDataSourceException {
        long length;
        // Create a new tracker for this request.
        RequestTimingTracker requestTracker = new RequestTimingTracker(
                dataSpec, this.clock.getTime(), this.cacheHelper, this.playerConfigHandler, this.streamingConfig);
        // Assigned before opening so that reads and close after a failed open still reach this
        // tracker; when the request has an rn number, logError has already finished its stats, so
        // the later finish does nothing.
        this.tracker = requestTracker;

        try {
            // Open the connection.
            length = this.upstream.open(dataSpec);

            // Update the request tracker and return the connection length.
            requestTracker.recordResponseStart(this.clock.getTime());
        }
        catch(DataSourceException dataSourceException) {
            // A failed open is logged with the time of failure, and the exception still reaches
            // the caller.
            requestTracker.logError(dataSourceException, this.clock.getTime());
            throw dataSourceException;
        }

        return length;
    }

    @Override
    public final synchronized void close() throws HttpDataSourceException {
        try{
            // Close the connection.
            this.upstream.close();
            RequestTimingTracker requestTracker = tracker;
            if(requestTracker != null) {
                // finish runs only after the upstream close succeeds; when close throws, the error
                // is logged instead and the tracker field is kept.
                requestTracker.finish(clock.getTime());
            }
        }
        // Log IO exceptions.
        catch(DataSourceException dataSourceException) {
            RequestTimingTracker requestTracker = tracker;
            if (requestTracker != null) {
                requestTracker.logError(dataSourceException, this.clock.getTime());
            }
            throw dataSourceException;
        }
        // Cleared only on the success path, so a read that follows before the next open reports to
        // no tracker.
        tracker = null;
    }

    @Override
    public final synchronized int readBuffer(ByteBuffer buffer) throws HttpDataSourceException {
        try {
            this.clock.getTime();
            // readBuffer reads through super, while the array read calls upstream directly.
            int bytesRead = super.readBuffer(buffer);
            // The end time is taken after the read returns, as in the array read, and is the time
            // passed to the tracker.
            long endTimeMs = this.clock.getTime();
            RequestTimingTracker requestTracker = this.tracker;
            if (requestTracker != null) {
                requestTracker.recordBytesRead(endTimeMs, bytesRead);
            }
            return bytesRead;
        }
        catch(DataSourceException dataSourceException) {
            RequestTimingTracker requestTracker = this.tracker;
            if (requestTracker != null) {
                requestTracker.logError(dataSourceException, this.clock.getTime());
            }
            throw dataSourceException;
        }
    }
}
