/*
 * Fills in the end time, status, cached flag and URI of the GlideImageLoggerImpl entry for
 * cacheKey when run.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

public final class ImageLoadDetailsRunnable implements Runnable {
    public final String cacheKey;
    public final GlideImageLoggerImpl logger;
    public final long time;
    public final boolean cached;
    public final int status;
    public final String uri;

    public ImageLoadDetailsRunnable(GlideImageLoggerImpl logger, String cacheKey, long time, int status, boolean cached, String uri) {
        this.logger = logger;
        this.cacheKey = cacheKey;
        this.time = time;
        this.status = status;
        this.cached = cached;
        this.uri = uri;
    }

    @Override
    public final void run() {
        ImageLogEntry entry = (ImageLogEntry) logger.entries.get(this.cacheKey);
        // Only an existing entry whose endTime is still 0 is filled, so whichever of this and
        // ImageLoadEndRunnable runs first wins. Evicted entries are skipped, and a time of 0
        // leaves the entry open to a later write.
        if (entry != null && entry.endTime == 0L) {
            String uri = this.uri;
            boolean cached = this.cached;
            int status = this.status;
            long time = this.time;
            entry.endTime = time;
            entry.status = status;
            entry.cached = cached;
            entry.uri = uri;
        }
    }
}
