/*
 * Removes a request id from the logger's pending collection without checking whether a tracked
 * entry exists for it.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

public final class RemovePendingRunnable implements Runnable {
    public final GlideImageLoggerImpl logger;
    public final int requestId;
    public RemovePendingRunnable(GlideImageLoggerImpl glideImageLoggerImpl, int i) {
        this.logger = glideImageLoggerImpl;
        this.requestId = i;
    }
    @Override
    public final void run() {
        this.logger.pendingRequests.remove(Integer.valueOf(this.requestId));
    }
}
