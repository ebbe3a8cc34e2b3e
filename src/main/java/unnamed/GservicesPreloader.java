/*
 * Registers a fixed key prefix with the shared config store, cast to CachingConfigStore, and
 * applies keys to it through the ContentResolver on the calling thread. preloadBlocking merges the
 * prefix into the store's key list under the store's lock, then applies either all keys or only
 * the new ones. After the lock is released it sets the sync time and a flag. preloadDone becomes
 * true only when every step finishes; a caught failure is logged and leaves it false.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class GservicesPreloader 
{
	public volatile boolean preloadDone;
	public final ContentResolver resolker;
	public final String keyPrefix;

	public GservicesPreloader(Context context) 
	{
		ContentResolver contentResolver = context.getContentResolver();
		// getClass() throws NullPointerException here if the context returns no resolver, so the
		// constructor fails early.
		contentResolver.getClass();
		this.resolker = contentResolver;
		int variant = AppVariant.type;
		this.keyPrefix = "youtube:unplugged:";
	}

	public final void preloadBlocking() {
		try {
			ContentResolver contentResolver = this.resolker;
			String[] keyPrefixes = new String[] { this.keyPrefix };
			
			ConfigStore store = ConfigStores.store;
			((CachingConfigStore) store).lock.lock();
			try {
				byte state = ((CachingConfigStore) store).state;
				// State 0 initializes the store with the resolver and state 1 resets it; other
				// states leave it as it is.
				if (state == 0) {
					((CachingConfigStore) store).initialize(contentResolver);
				} else if (state == 1) {
					((CachingConfigStore) store).reset();
				}
				String[] filteredKeys;
				// An empty key list adopts the prefixes directly, and all of them count as new.
				if (((CachingConfigStore) store).keys.length == 0) {
					filteredKeys = Arrays.copyOf(keyPrefixes, 1);
					((CachingConfigStore) store).keys = filteredKeys;
				} else {
					LinkedHashSet existingKeys = new LinkedHashSet();
					Collections.addAll(existingKeys, ((CachingConfigStore) store).keys);
					LinkedHashSet newKeys = new LinkedHashSet();
					for (String key : keyPrefixes) {
						// newKeys keeps only the prefixes the store did not already hold.
						if (existingKeys.add(key)) {
							newKeys.add(key);
						}
					}
					if (newKeys.isEmpty()) {
						// With nothing new to register, filteredKeys takes the shared array
						// constant, which also serves as the toArray template below.
						filteredKeys = CachingConfigStore.foregroundNotificationProvider;
					} else {
						List sortedKeys = new ArrayList(existingKeys);
						Collections.sort(sortedKeys);
						// Keys covered by a shorter prefix are replaced by that prefix
						Map keyMapping = new HashMap();
						String prevKey = null;
						int size = sortedKeys.size();
						for (int i = 0; i < size; i++) {
							String key = (String) sortedKeys.get(i);
							// Sorting puts a prefix directly before the keys it covers, and
							// prevKey advances only on uncovered keys, so a:, a:b: and a:c: all
							// map to a:.
							if (prevKey == null || !key.startsWith(prevKey)) {
								prevKey = key;
							} else {
								keyMapping.put(key, prevKey);
								newKeys.remove(key);
							}
						}
						if (newKeys.isEmpty()) {
							filteredKeys = CachingConfigStore.foregroundNotificationProvider;
						} else {
							if (!keyMapping.isEmpty()) {
								// Rebuilding through a LinkedHashSet keeps the original order and
								// collapses covered keys into a single entry for their prefix.
								LinkedHashSet filteredSet = new LinkedHashSet();
								Iterator iterator = existingKeys.iterator();
								while (iterator.hasNext()) {
									String key = (String) iterator.next();
									String replacement = (String) keyMapping.get(key);
									if (replacement != null) {
										filteredSet.add(replacement);
									} else {
										filteredSet.add(key);
									}
								}
								existingKeys = filteredSet;
							}
							String[] foregroundNotificationProvider = CachingConfigStore.foregroundNotificationProvider;
							String[] keysArray = (String[]) existingKeys.toArray(foregroundNotificationProvider);
							((CachingConfigStore) store).keys = keysArray;
							filteredKeys = (String[]) newKeys.toArray(foregroundNotificationProvider);
						}
					}
				}

				// A store that is not dirty reapplies every key. A dirty store is cleared and
				// applies only the newly added prefixes, and nothing is applied when there are
				// none.
				if (!((CachingConfigStore) store).dirty) {
					String[] currentKeys = ((CachingConfigStore) store).keys;
					((CachingConfigStore) store).apply(contentResolver, currentKeys);
				} else if (filteredKeys.length != 0) {
					((CachingConfigStore) store).dirty = false;
					((CachingConfigStore) store).apply(contentResolver, filteredKeys);
				}
			} finally {
				((CachingConfigStore) store).lock.unlock();
			}

			// Runs after the lock is released, on the store reference read again.
			ContentResolver contentResolver2 = this.resolker;
			ConfigStore store2 = ConfigStores.store;
			store2.setSyncTime(contentResolver2, 0L);
			store2.setFlag(contentResolver2, "http_stats", false);
			this.preloadDone = true;
		} catch (SecurityException e) {
			String errorMsg = "[GservicesConfigHelper][preloadGservicesCacheBlocking] ".concat(e.toString());
			Log.e(LogTags.defaultTag, errorMsg, null);
		} catch (NullPointerException e2) {
			String errorMsg2 = "[GservicesConfigHelper][preloadGservicesCacheBlocking] ".concat(e2.toString());
			Log.e(LogTags.defaultTag, errorMsg2, null);
		} catch (NoSuchMethodError e3) {
			String errorMsg3 = "[GservicesConfigHelper][preloadGservicesCacheBlocking] ".concat(e3.toString());
			Log.e(LogTags.defaultTag, errorMsg3, null);
		} catch (RuntimeException e4) {
			String errorMsg4 = "[GservicesConfigHelper][preloadGservicesCacheBlocking] ".concat(e4.toString());
			Log.e(LogTags.defaultTag, errorMsg4, null);
		}
	}
}
