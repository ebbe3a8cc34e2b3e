/*
 * Marks the logger entry for cacheKey as finished, with an end time and a result code, when run.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

public final class ImageLoadEndRunnable implements Runnable {
    public final String cacheKey;
    public final GlideImageLoggerImpl logger;
    public final long time;
    public final int status;

    public ImageLoadEndRunnable(GlideImageLoggerImpl logger, String cacheKey, long time, int status) {
        this.logger = logger;
        this.cacheKey = cacheKey;
        this.time = time;
        this.status = status;
    }

    @Override
    public final void run() {
        ImageLogEntry entry = (ImageLogEntry) logger.entries.get(cacheKey);
        // Uses the same endTime-of-0 guard as ImageLoadDetailsRunnable, but sets resultCode and
        // finished instead of status, cached and uri.
        if (entry != null && entry.endTime == 0L) {
            int status = this.status;
            entry.endTime = time;
            entry.resultCode = status;
            entry.finished = true;
        }
    }
}
