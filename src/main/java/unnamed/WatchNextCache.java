/*
 * LRU cache of WatchNextCacheEntry values keyed by request cache key, capped at 16 under
 * LruCache's sizing.
 */
package unnamed;

import android.util.LruCache;

import javax.inject.Provider;

public final class WatchNextCache extends LruCache<String, WatchNextCacheEntry> implements AppStateCallback {
   private final FlagBuffer config;
   private final Provider memoryTrimmerProvider;

   public WatchNextCache(FlagBuffer config, Provider memoryTrimmerProvider) {
      super(16);
      memoryTrimmerProvider.getClass();
      this.config = config;
      this.memoryTrimmerProvider = memoryTrimmerProvider;
      if (config != null) {
         int startup = StartupConstants.VALUE;
         // Only a non-null config with this range check passing registers with the AppStateManager
         // for the two background states; otherwise the provider is never resolved.
         if (config.isInRange(1074092410, 16)) {
            ((AppStateManager)memoryTrimmerProvider.get()).addListener(this, AppState.BACKGROUND_MODERATE, AppState.BACKGROUND_CRITICAL);
         }
      }
   }
}
