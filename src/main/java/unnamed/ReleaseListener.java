/*
 * Releases the media cache for the current cache directory when it receives true. It looks the
 * directory up in the supplier's cache map and releases only a SimpleMediaCache, then logs a
 * warning. False, a null directory or any other cache type leaves everything as it was.
 */
package unnamed;

import com.google.android.libraries.youtube.media.cache.ExoCacheSupplier;

import java.io.File;
import java.util.Map;

public final class ReleaseListener implements ValueConsumer {
    public final ExoCacheSupplier cacheSupplier;

    public ReleaseListener(ExoCacheSupplier exoCacheSupplier) {
        this.cacheSupplier = exoCacheSupplier;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a non-null Boolean, because unboxing null throws.
        if ((Boolean) obj) {
            ExoCacheSupplier exoCacheSupplier = this.cacheSupplier;
            File cacheDir = (File) exoCacheSupplier.cacheDirProvider.get();
            if (cacheDir != null) {
                ContentSpanCache cache = (ContentSpanCache) exoCacheSupplier.cacheMap.get(cacheDir);
                if (cache instanceof SimpleMediaCache) {
                    cache.release();
                    LogCategory category = LogCategory.CACHE;
                    Map loggers = MediaLog.loggers;
                    MediaLog.logWarning(category, "%s", "YoutubeMediaCache is released.");
                }
            }
        }
    }
}
