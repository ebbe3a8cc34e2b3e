/*
 * Builds a ComponentSet from two fixed components plus an optional list of extra modules. The
 * first component is a ComponentWrapper around a cache path backed by a CacheStore; the second is
 * a StoreComponent over its own map store. Both factory methods are synchronized on the class, and
 * createDefault re-enters create with file use and logging off.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.List;

/**
 * 创建共享的 {@link ComponentSet}。
 */
public final class SharedComponentFactory {

    /**
     * 为共享使用创建 {@link ComponentSet}。
     *
     * @param context 上下文
     * @return 共享的 {@link ComponentSet}
     */
    public static synchronized ComponentSet create(
            Context context, boolean useFile, boolean logging) {
        SetupCheck.run();
        int i = 0;
        CacheStore s;
        // Both branches build a fresh, empty map store; only the boolean handed to CacheStore
        // differs.
        if (useFile) {
            ConcurrentMapStore mapStore = new ConcurrentMapStore(new ConcurrentHashMap<>());
            s = new CacheStore(context, mapStore, true);
        } else {
            ConcurrentMapStore mapStore = new ConcurrentMapStore(new ConcurrentHashMap<>());
            s = new CacheStore(context, mapStore, false);
        }
        ImmutableList.Builder log = new ImmutableList.Builder(4);
        // The extras list gets one ExtraModule when logging is on and stays empty otherwise.
        if (logging) {
            log.add(new ExtraModule(0));
        }
        ComponentCachePath p = new ComponentCachePath(context);
        // The cache store is set on the path before the wrapper is made from that path.
        p.cacheStore = s;
        ComponentWrapper wrapper = new ComponentWrapper(p);
        // This map store is separate from the one inside the CacheStore.
        ConcurrentMapStore sharedStore = new ConcurrentMapStore(new ConcurrentHashMap<>());
        Object[] components = {wrapper, new StoreComponent(sharedStore)};
        // Every component must be present
        for (; i < 2; i++) {
            if (components[i] == null) {
                String message = "at index " + i;
                throw new NullPointerException(message);
            }
        }
        RegularImmutableList componentList = new RegularImmutableList(components, 2);
        // Marks the builder's array as shared, because contents is handed directly to the list
        // built below without copying.
        log.forceCopy = true;
        Object[] contents = log.contents;
        int size = log.size;
        // With logging on, size is 1 and the result is a one-element list. With logging off, size
        // is 0 and the shared empty list is used.
        ImmutableList extras = size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(contents, size);
        List emptyList = Collections.EMPTY_LIST;
        ComponentSet r = new ComponentSet(componentList, extras, emptyList);
        return r;
    }

    /**
     * 使用默认参数创建的 {@link ComponentSet}
     *
     * @param context 上下文
     * @return {@link ComponentSet}
     */
    public static synchronized ComponentSet createDefault(Context context) {
        return create(context, false, false);
    }
}
