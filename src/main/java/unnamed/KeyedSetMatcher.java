/*
 * Matches a videoId/formatKey pair against a per-video set of integers kept in a cache bounded to
 * 20 entries. That cache is registered with the watchdog through a weak reference on the
 * watchdog's queue.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class KeyedSetMatcher implements KeyMatcher {
    public final Cache keyedSets;

    public KeyedSetMatcher(GcWatchdog referenceGroup) {
        BoundedCache boundedCache = new BoundedCache(20);
        referenceGroup.references.add(new WeakReference<Object>((Object) boundedCache, referenceGroup.referenceQueue));
        this.keyedSets = boundedCache;
    }

    // A missing or empty set matches every key
    @Override
    public final boolean matches(String videoId, String formatKey) {
        Cache objectCache = this.keyedSets;
        // The leading integer of formatKey is boxed as an Integer, so the stored sets must hold
        // Integers for contains to succeed.
        int parsedInt = IntPrefixedStrings.parseLeadingInt(formatKey);
        Set set = (Set) objectCache.get(videoId);
        return set == null || set.isEmpty() || set.contains(parsedInt);
    }
}
