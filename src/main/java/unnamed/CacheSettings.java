/*
 * Holds the size and policy used to set up a cache, either copied from given values or derived in
 * the Context constructor from flags and the device's per-app memory class.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class CacheSettings {
	public ClientType clientConfig;
	public boolean enabled = false;
	public EventHandler2 defaultPolicy = ClientInfoRequestDecorator.NOOP_CALLBACK;
	public int cacheSizeBytes;

	/** A copy holding the given values. */
	public CacheSettings(int cacheSizeBytes, ClientType clientConfig, EventHandler2 defaultPolicy, boolean enabled) {
		this.cacheSizeBytes = cacheSizeBytes;
		this.clientConfig = clientConfig;
		this.defaultPolicy = defaultPolicy;
		this.enabled = enabled;
	}

	public CacheSettings(Context context, FlagBuffer flags) {
		int initValue = StartupConstants.VALUE;
		
		int minCacheSize = 256 * 1024;
		
		// Without this flag the size is the 262144-byte floor; with it, the configured maximum (or
		// that floor when not positive) is raised to the heap share when larger, and the other
		// fields keep their defaults.
		if (flags.has(1073815392)) {
			float heapPercentage = flags.getInt(1074863979);
			int maxCacheSize = flags.getInt(1074405217);

			if (maxCacheSize > 0) {
				maxCacheSize = CacheConfigs.toBytes(flags.getInt(1074405217));
			} else {
				maxCacheSize = minCacheSize;
			}

			// the heap share is configured in units of 1/100000
			if (heapPercentage / 100000F > 0)
			{
				ActivityManager activityManager = (ActivityManager) context
						.getSystemService("activity");
				int memoryClass = 0;
				// If the activity service is unavailable the heap share is skipped and the
				// configured maximum stands.
				if (activityManager != null) {
					memoryClass = activityManager.getMemoryClass();
					// Example: a raw value of 5000 gives 0.05, so a memory class of 256 becomes 12
					// (truncated to int) before toBytes and the max comparison.
					memoryClass = (int) (memoryClass * (heapPercentage / 100000F) );
					memoryClass = CacheConfigs.toBytes(memoryClass);
					maxCacheSize = Math.max(memoryClass, maxCacheSize);
				}
			}

			cacheSizeBytes = maxCacheSize;
		} else {
			cacheSizeBytes = minCacheSize;
		}
	}
}
