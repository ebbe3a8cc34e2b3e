/*
 * Success callback for asynchronous response parsing. Given the parsed result, it asks the
 * controller for a cache entry, then stores and delivers the result.
 */
package unnamed;

import com.google.common.base.Function;

public final class ParsedResponseFunction implements Function {

    public final RequestController controller;

    public final RawResponse response;

    /**
     * When true, buildCacheEntry returns null, so storeResponse delivers without writing the
     * cache. The cache-hit path passes true.
     */
    public final boolean writeCache;

    public ParsedResponseFunction(RequestController controller, RawResponse response, boolean writeCache) {
        this.controller = controller;
        this.response = response;
        this.writeCache = writeCache;
    }

    @Override
    public final Object apply(Object obj) {
        RequestController controller = this.controller;
        RawResponse response = this.response;
        boolean writeCache = this.writeCache;
        RequestResult result = (RequestResult) obj;
        // 返回需要缓存的内容
        CacheItem item = controller.buildCacheEntry(response, result, writeCache);
        // 缓存并且交付响应内容
        controller.storeResponse(result, item);
        return null;
    }
}
