/*
 * Stores the data source and the decode timestamp on a tracked request without finishing it;
 * finishing is left to the runnables that call finishRequest. Ids with no entry are skipped.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

public final class RecordDataSourceRunnable implements Runnable {
    public final GlideImageLoggerImpl logger;
    public final int requestId;
    public final DataSource dataSource;
    public final long timestamp;
    public RecordDataSourceRunnable(GlideImageLoggerImpl glideImageLoggerImpl, int i, DataSource dataSource, long j) {
        this.logger = glideImageLoggerImpl;
        this.requestId = i;
        this.dataSource = dataSource;
        this.timestamp = j;
    }
    @Override
    public final void run() {
        ImageRequestInfo imageRequestInfo = (ImageRequestInfo) this.logger.requests.get(this.requestId);
        if (imageRequestInfo != null) {
            long j = this.timestamp;
            imageRequestInfo.dataSource = this.dataSource;
            imageRequestInfo.decodeTime = j;
        }
    }
}
