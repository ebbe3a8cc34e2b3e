/*
 * Completes the asynchronous path of CacheInitializer. The future's value, cast to a Set, is
 * passed to MediaCacheManager.init together with the initializer's callback provider and a new
 * CacheWriterHolder around its CacheWriter.
 */
package unnamed;

import java.util.Set;

public final class CacheSetConsumer
        implements ValueConsumer
{
    public final CacheInitializer initializer;

    public CacheSetConsumer(CacheInitializer cacheInitializer) {
        this.initializer = cacheInitializer;
    }

    @Override
    public final void accept(Object value) {
        Set set = (Set) value;
        CacheInitializer cacheInitializer = this.initializer;
        CacheWriter callbackHolder = cacheInitializer.callbackHolder;
        callbackHolder.getClass();
        CacheWriterHolder wrappedCallback = new CacheWriterHolder(callbackHolder);
        cacheInitializer.settings.init(cacheInitializer.callbackProvider, wrappedCallback, set);
    }
}
