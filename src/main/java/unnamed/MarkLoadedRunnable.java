/*
 * Marks a tracked request as loaded from disk, sets its queueTime to the given timestamp and
 * finishes it. Unlike ImageSuccessRunnable, it leaves displayTime, size and message untouched, and
 * an id without an entry makes the run do nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

public final class MarkLoadedRunnable implements Runnable {
    public final GlideImageLoggerImpl logger;
    public final int requestId;
    public final long timestamp;
    public MarkLoadedRunnable(GlideImageLoggerImpl glideImageLoggerImpl, int i, long j) {
        this.logger = glideImageLoggerImpl;
        this.requestId = i;
        this.timestamp = j;
    }
    @Override
    public final void run() {
        GlideImageLoggerImpl glideImageLoggerImpl = this.logger;
        ImageRequestInfo imageRequestInfo = (ImageRequestInfo) glideImageLoggerImpl.requests.get(this.requestId);
        if (imageRequestInfo != null) {
            long j = this.timestamp;
            imageRequestInfo.fromDisk = true;
            imageRequestInfo.queueTime = j;
            glideImageLoggerImpl.finishRequest(this.requestId);
        }
    }
}
