/*
 * Service listener that caches a watch-next response before passing it on. Errors go straight to
 * the delegate. On a response, caching happens only when it is enabled and the key is non-empty.
 * An expiry time is then computed from the response's TTL, and the model is stored in the loader's
 * cache only if that time lies in the future. Either way, the loader then delivers the response to
 * the delegate along with the tracer.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceListener;

import j$.time.Duration;

final class WatchNextCacheListener implements ServiceListener {
    final WatchNextLoader loader;
    private final String cacheKey;
    private final ServiceListener delegate;
    private final ActionLogger tracer;
    private final boolean cacheEnabled;

    public WatchNextCacheListener(WatchNextLoader watchNextLoader, String cacheKey, ServiceListener delegate, ActionLogger tracer, boolean cacheEnabled) {
        this.loader = watchNextLoader;
        this.cacheKey = cacheKey;
        this.delegate = delegate;
        this.tracer = tracer;
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public final void onErrorResponse(TrafficException serviceError) {
        this.delegate.onErrorResponse(serviceError);
    }

    @Override
    public final void onResponse(Object obj) {
        long j;
        WatchNextResponseModel watchNextResponseModel = (WatchNextResponseModel) obj;
        if (this.cacheEnabled) {
            String str = this.cacheKey;
            // An empty or null key skips caching but not delivery.
            if (!TextUtils.isEmpty(str)) {
                WatchNextLoader watchNextLoader = this.loader;
                if (watchNextResponseModel != null) {
                    ResponseBody responseBody = watchNextResponseModel.response.body;
                    if (responseBody == null) {
                        responseBody = ResponseBody.defaultInstance;
                    }
                    MetaInfo metaInfo = responseBody.metaInfo;
                    // The TTL from metaInfo is used when its presence bit is set; otherwise the
                    // body's own ttlSeconds is used. E.g. a clock reading of 1000 ms and a TTL of
                    // 30 s give an expiry of 31000 ms.
                    if (((metaInfo == null ? MetaInfo.defaultInstance : metaInfo).presenceBits & 1) != 0) {
                        long a = watchNextLoader.clock.currentTimeMillis();
                        MetaInfo metaInfo2 = responseBody.metaInfo;
                        j = a + Duration.ofSeconds((metaInfo2 == null ? MetaInfo.defaultInstance : metaInfo2).ttlSeconds).toMillis();
                    } else {
                        long a2 = watchNextLoader.clock.currentTimeMillis();
                        j = a2 + Duration.ofSeconds(responseBody.ttlSeconds).toMillis();
                    }
                } else {
                    // A null model gets an expiry of 0, which fails the check below for any
                    // positive clock reading, so a null is not cached.
                    j = 0;
                }
                // The clock is read again here, so a TTL of 0 or less gives an expiry no later
                // than now, and nothing is stored unless the clock went backwards.
                if (j > watchNextLoader.clock.currentTimeMillis()) {
                    watchNextLoader.cache.put(str, new WaybackClass(watchNextResponseModel, j));
                }
            }
        }
        this.loader.deliverCachedResponse(watchNextResponseModel, this.delegate, this.tracer);
    }

    @Override
    public final void onResponseParsingStarted() {
    }
}
