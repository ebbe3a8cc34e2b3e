/*
 * On a true signal, releases every registered cache, empties the supervisor's list and account
 * map, and logs a warning; false or an empty list does nothing.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.List;
import java.util.Map;

public final class CacheReleaseListener implements ValueConsumer {
    public final CacheSupervisor manager;

    public CacheReleaseListener(final CacheSupervisor manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(final Object o) {
        // The value must be a non-null Boolean, since unboxing null throws.
        if ((Boolean) o) {
            final CacheSupervisor manager = this.manager;
            final List list = manager.cacheList;
            if (list.isEmpty()) {
                return;
            }
            // Each element is released through ReleaseConsumer, so the list must hold
            // ContentSpanCache instances.
            Collection$_EL.stream(list).forEach(new ReleaseConsumer());
            list.clear();
            manager.cacheByAccount.clear();
            final LogCategory category = LogCategory.CACHE;
            final Map levels = MediaLog.loggers;
            MediaLog.logWarning(category, "%s", "All YoutubeMediaCaches released.");
        }
    }
}
