/*
 * Insertion-ordered map that drops its oldest entry after an insert once size exceeds the logger's
 * maxEntries, which is read on every insert. For example, with a limit of 50 the 51st entry evicts
 * the first.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImageLogEntryCache extends LinkedHashMap {
    final GlideImageLoggerImpl logger;

    public ImageLogEntryCache(GlideImageLoggerImpl logger) {
        super();
        this.logger = logger;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        return this.size() > ((Integer) this.logger.maxEntries.get()).intValue();
    }
}
