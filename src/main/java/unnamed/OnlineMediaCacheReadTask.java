/*
 * Cancellation handle for an online cache read, where cancel delegates to updateCancelled on the
 * stored SegmentPusher.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaCacheReadTask;

final class OnlineMediaCacheReadTask extends MediaCacheReadTask {
    private final SegmentPusher request;

    public OnlineMediaCacheReadTask(SegmentPusher request) {
        this.request = request;
    }

    @Override
    public final void cancel() {
        this.request.updateCancelled();
    }
}
