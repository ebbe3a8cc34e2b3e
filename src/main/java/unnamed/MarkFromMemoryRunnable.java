/*
 * Marks a tracked image request as served from memory: the timestamp becomes its queueTime,
 * fromMemory is set, and the logger finishes the request. An id with no entry in the logger's
 * requests is ignored and nothing is finished.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

public final class MarkFromMemoryRunnable implements Runnable {
    public final GlideImageLoggerImpl logger;
    public final int requestId;
    public final long timestamp;
    public MarkFromMemoryRunnable(GlideImageLoggerImpl glideImageLoggerImpl, int i, long j) {
        this.logger = glideImageLoggerImpl;
        this.requestId = i;
        this.timestamp = j;
    }
    @Override
    public final void run() {
        GlideImageLoggerImpl glideImageLoggerImpl = this.logger;
        ImageRequestInfo imageRequestInfo = (ImageRequestInfo) glideImageLoggerImpl.requests.get(this.requestId);
        if (imageRequestInfo != null) {
            imageRequestInfo.queueTime = this.timestamp;
            imageRequestInfo.fromMemory = true;
            glideImageLoggerImpl.finishRequest(this.requestId);
        }
    }
}
