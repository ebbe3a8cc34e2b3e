/*
 * Keeps a downloaded/total byte pair per key for one video, plus their running sum, and pushes the
 * resulting fraction into that video's entity through the manager's account scope.
 */
package unnamed;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

final class DownloadProgressTracker {
    public Disposable subscription;
    final OfflineVideoManager manager;
    public final Map progressByKey;
    /**
     * The running sum of every pair stored in progressByKey, as (downloaded, total) bytes; it
     * starts at (0, 0).
     */
    public Pair totals;
    public final String videoId;

    public DownloadProgressTracker(OfflineVideoManager offlineVideoManager, String str) {
        this.manager = offlineVideoManager;
        this.progressByKey = new HashMap();
        Long valueOf = 0L;
        this.totals = Pair.create(valueOf, valueOf);
        this.videoId = str;
    }

    public final void publishProgress() {
        // Divides downloaded bytes by total bytes and yields 0 when the total is 0, so nothing is
        // divided by zero; for example, (250, 1000) gives 0.25.
        float longValue = ((Long) this.totals.second).longValue() == 0 ? 0.0f : (float) (((Long) this.totals.first).doubleValue() / ((Long) this.totals.second).longValue());
        OfflineVideoManager offlineVideoManager = this.manager;
        String str = this.videoId;
        // The fraction rides along in a DownloadingStateConsumer, which is passed with videoId to
        // fetchVideoEntity and writes it into the entity.
        VideoEntityFetcher.fetchVideoEntity(offlineVideoManager.accountScope, str, new DownloadingStateConsumer(this, longValue));
    }
}
