/*
 * Action that, each time it runs, posts the owning OfflineVideoManager's refresh to the shared
 * main Handler, so refresh runs on that handler's thread, not on the caller's.
 */
package unnamed;

import android.os.Handler;

public final class ScheduledRefreshRunnable implements Action5 {
    public final OfflineVideoManager host;

    public ScheduledRefreshRunnable(OfflineVideoManager videoDownloaderHelper) {
        this.host = videoDownloaderHelper;
    }

    @Override
    public final void run() {
        Handler handler = OfflineVideoManager.mainHandler;
        OfflineVideoManager videoDownloaderHelper = this.host;
        handler.post(() -> videoDownloaderHelper.refresh());
    }
}
