/*
 * Cancellation handle for an offline cache read, where cancel delegates to updateCancelled on the
 * stored SegmentPusher.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaCacheReadTask;

final class OfflineMediaCacheReadTask extends MediaCacheReadTask {
    private final SegmentPusher request;

    public OfflineMediaCacheReadTask(SegmentPusher request) {
        this.request = request;
    }

    @Override
    public final void cancel() {
        this.request.updateCancelled();
    }
}
