/*
 * Drops a request id from the logger's pending collection only when no ImageRequestInfo is stored
 * for it, so ids that already have a tracked entry stay pending. The same boxed Integer is used
 * for the lookup and the removal.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

public final class RemovePendingIfMissingRunnable implements Runnable {
    public final GlideImageLoggerImpl logger;
    public final int requestId;
    public RemovePendingIfMissingRunnable(GlideImageLoggerImpl glideImageLoggerImpl, int i) {
        this.logger = glideImageLoggerImpl;
        this.requestId = i;
    }
    @Override
    public final void run() {
        GlideImageLoggerImpl glideImageLoggerImpl = this.logger;
        Integer valueOf = Integer.valueOf(this.requestId);
        if (((ImageRequestInfo) glideImageLoggerImpl.requests.get(valueOf)) == null) {
            glideImageLoggerImpl.pendingRequests.remove(valueOf);
        }
    }
}
