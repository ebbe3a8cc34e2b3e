/*
 * Process-wide map with weakly held keys, synchronized for concurrent access.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Map;
import java.util.WeakHashMap;

public final class WeakCacheHolder {
    public static final Map weakCache = DesugarCollections.synchronizedMap(new WeakHashMap());
}
