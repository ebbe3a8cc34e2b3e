/*
 * Validates and builds download states: it rejects an empty key, and progress or byte totals that
 * do not fit the status. Whether a state is active depends only on its status.
 */
package unnamed;

public abstract class DownloadState2 extends GlobalState {

    public static DownloadState2 create(String entityKey, DownloadStatus status, float progress, long bytesTotal, boolean isDeleted) {
        if (entityKey.isEmpty()) {
            throw new IllegalArgumentException();
        }
        // Any status other than DOWNLOADING needs progress of exactly 0, so QUEUED with 0.5
        // throws.
        if (status != DownloadStatus.DOWNLOADING ? !(progress == 0.0f) : !(progress >= 0.0f) && !(progress <= 1.0f)) {
            throw new IllegalArgumentException();
        }
        // A status other than DOWNLOADED needs 0 bytes, and DOWNLOADED needs a total that is not
        // negative.
        if (status != DownloadStatus.DOWNLOADED ? !(bytesTotal == 0) : !(bytesTotal >= 0)) {
            throw new IllegalArgumentException();
        }
        return new DownloadStateValue(entityKey, status, progress, bytesTotal, isDeleted);
    }

    @Override
    public final boolean isActive() {
        // Every status except AVAILABLE counts as active.
        return !getRawState().equals(DownloadStatus.AVAILABLE);
    }

    public abstract float getProgress();

    public abstract long getNumTotalBytes();

    public abstract DownloadStatus getRawState();

    /**
     * @return True if and only if this item has been deleted.
     */
    public abstract boolean isDeleted();
}
