/*
 * Folds stream progress updates into a DownloadProgressTracker. It sums the byte counts of each
 * message's streams, replaces that video's earlier pair in the tracker's running totals, and
 * publishes the new fraction.
 */
package unnamed;

import android.util.Pair;

import java.util.List;
import java.util.Map;

public final class StreamProgressConsumer implements ValueConsumer {
    public final DownloadProgressTracker tracker;

    public StreamProgressConsumer(DownloadProgressTracker downloadProgressTracker) {
        this.tracker = downloadProgressTracker;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        ProgressMessage progressMessage = (ProgressMessage) ((EntityChange) obj).getCurrentEntity();
        // A change with a null current entity is ignored, and nothing is published for it.
        if (progressMessage != null) {
            long downloaded = 0L;
            long total = 0L;
            for (StreamProgress streamProgress : (List<StreamProgress>) progressMessage.getStreamsProgress()) {
                total += streamProgress.totalBytes;
                downloaded += streamProgress.downloadedBytes;
            }
            DownloadProgressTracker downloadProgressTracker = this.tracker;
            String videoId = progressMessage.header.videoId;
            Pair progress = Pair.create(downloaded, total);
            Map progressByKey = downloadProgressTracker.progressByKey;
            // Subtracting the previous pair before adding the new one keeps totals equal to the
            // sum of the latest pair per id. For example, totals of (300, 1000), a previous pair
            // of (100, 400) and a new pair of (250, 400) become (200, 600) and then (450, 1000).
            if (progressByKey.containsKey(videoId)) {
                Pair previous = (Pair) progressByKey.get(videoId);
                downloadProgressTracker.totals = Pair.create(
                        (Long) downloadProgressTracker.totals.first - (Long) previous.first,
                        (Long) downloadProgressTracker.totals.second - (Long) previous.second);
            }
            downloadProgressTracker.totals = Pair.create(
                    (Long) downloadProgressTracker.totals.first + (Long) progress.first,
                    (Long) downloadProgressTracker.totals.second + (Long) progress.second);
            progressByKey.put(videoId, progress);
            downloadProgressTracker.publishProgress();
        }
    }
}
