/*
 * Finishes a per-account cache once its directory is known. It builds the cache from the accepted
 * file and the stored cacheFile, registers it by account and in the supervisor's list, and
 * attaches the session listener. The first cache to arrive also sets the supervisor's cacheDir and
 * schedules the size policy for it.
 */
package unnamed;

import com.google.android.libraries.youtube.media.cache.CacheSupervisor$$ExternalSyntheticLambda8;
import com.google.apps.tiktok.account.AccountId;

import java.io.File;

public final class CacheReadyConsumer implements ValueConsumer {
    public final CacheSupervisor manager;
    public final File cacheFile;
    public final AccountId accountId;
    public final CacheSessionListener listener;

    public CacheReadyConsumer(final CacheSupervisor manager, final File cacheFile, final AccountId accountId, final CacheSessionListener listener) {
        this.manager = manager;
        this.cacheFile = cacheFile;
        this.accountId = accountId;
        this.listener = listener;
    }

    @Override
    public final void accept(Object o) {
        final File file = (File) o;
        // A null value leaves the supervisor unchanged.
        if (file == null) {
            return;
        }
        final AccountId accountId = this.accountId;
        final File cacheFile = this.cacheFile;
        final CacheSupervisor manager = this.manager;
        final MediaCache mediaCache = manager.createMediaCache(file, cacheFile);
        manager.cacheByAccount.put(accountId, mediaCache);
        manager.cacheList.add(mediaCache);
        // Only the first registration sets cacheDir; if cacheFile has no parent it stays null and
        // the next ready cache tries again.
        if (manager.cacheDir == null) {
            manager.cacheDir = cacheFile.getParentFile();
            final File cacheDir = manager.cacheDir;
            if (cacheDir != null) {
                manager.cacheSizePolicy.schedule(new CacheSupervisor$$ExternalSyntheticLambda8(cacheDir));
            }
        }
        final CacheSessionListener listener = this.listener;
        final LogCategory category = LogCategory.ABR;
        mediaCache.setListener(listener);
    }
}
