/*
 * Remembers the identity entries last populated for each request key that the subclass derives.
 * populate stores or clears a key's collection. onIdsChanged scans every stored collection and
 * collects each key that holds a state-2 entry whose id is among the changed ids. It then removes
 * those keys from the map and invalidates each one in the ResponseCache.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the entries stored for each request key and invalidates keys whose entries changed.
 */
public abstract class AbstractSessionCache implements TokenPopulator {
  private final ResponseCache cache;
  private final Map entries;

  protected abstract String getKey(InnerTubeRequestSettings settings);

  protected AbstractSessionCache(ResponseCache cache) {
    this.cache = cache;
    entries = new ConcurrentHashMap();
  }

  @Override
  public final void populate(InnerTubeRequestSettings settings, Collection entries) {
    String key = getKey(settings);
    // A null or empty key leaves the map untouched.
    if (!TextUtils.isEmpty(key)) {
      boolean personalize = false;
      if (!entries.isEmpty()) {
        FlagBuffer e = TraceFlagsHolder.flags;
        if (e != null) {
          int initialValue = StartupConstants.VALUE;
          if (e.has(1073840113)) {
            personalize = true;
          }
        }
        // Entries are stored only when the collection is non-empty, the trace flag is absent and
        // mode is not 1. Every other case removes any earlier entry for the key.
        if (!personalize && settings.mode != 1) {
          this.entries.put(key, entries);
          return;
        }
      }
      this.entries.remove(key);
    }
  }

  @Override
  public final void onIdsChanged(Collection changedClientIds) {
    boolean invalid;
    Collection invalidKeys = new HashSet();

    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
      for (IdentityEntry status : (Collection<IdentityEntry>) entry.getValue()) {
        int state = status.state;
        invalid = true;
        int result;
        // States 0, 1 and 2 map to 1, 2 and 3, and any other state maps to 0 and then to 1. Only
        // state 2 reaches 3, so only such entries can mark a key invalid. For example, a state-2
        // entry whose id is in changedClientIds adds its key.
        switch (state) {
          case 0:
            result = 1;
            break;
          case 1:
            result = 2;
            break;
          case 2:
            result = 3;
            break;
          default:
            result = 0;
            break;
        }
        if (result == 0) {
          result = 1;
        }
        if (result != 3) {
          invalid = false;
        }

        if (invalid && changedClientIds.contains(status.id)){
          invalidKeys.add((String) entry.getKey());
          // One matching entry is enough, and the break moves on to the next key.
          break;
        }
      }
    }

    // Keys leave the map before the cache is invalidated for each of them.
    entries.keySet().removeAll(invalidKeys);
    for (String key : (Collection<String>) invalidKeys) {
      cache.invalidate(key);
    }
  }
}
