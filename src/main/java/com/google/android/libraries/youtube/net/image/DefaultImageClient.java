/*
 * Serves image requests through layered requesters that all share one bytes chain. A fetch passes
 * through the in-memory bytes cache, then the file and content URI requesters, then an optional
 * persistent cache, and finally HTTP. The bitmap, HQ thumbnail and avatar requesters each decode
 * those shared bytes on cpuIntensiveExecutor and keep the decoded result in their own cache.
 * invalidate and replace purge a URI from every layer so that the next request fetches it again.
 */
package com.google.android.libraries.youtube.net.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.libraries.youtube.net.async.Timestamped;
import com.google.android.libraries.youtube.net.client.BaseClient;
import com.google.android.libraries.youtube.net.client.BaseClient$CachePath;
import com.google.android.libraries.youtube.net.converter.HttpToBytesResponseConverter;
import com.google.android.libraries.youtube.net.converter.HttpToTimestampedBytesResponseConverter;
import com.google.android.libraries.youtube.net.request.ContentUriRequester;
import com.google.android.libraries.youtube.net.request.ConvertingRequester;
import com.google.android.libraries.youtube.net.request.ExpirationTimestampedCachingRequester;
import com.google.android.libraries.youtube.net.request.FileUriRequester;
import com.google.android.libraries.youtube.net.request.Requester;

import java.util.concurrent.Executor;

import unnamed.Cache;
import unnamed.TimeSource;
import unnamed.HttpTransport;
import unnamed.ImageCallback;
import unnamed.SoftInMemoryCache;

public class DefaultImageClient extends BaseClient implements ImageClient {
    /**
     * These are the sizes handed to the cache factories by the CacheSize overload of create: SMALL
     * uses the plain constants and LARGE uses the LARGE ones.
     */
    public static final int DEFAULT_BITMAP_CACHE_SIZE = 15;
    public static final int DEFAULT_BITMAP_LARGE_CACHE_SIZE = 100;
    public static final int DEFAULT_BYTES_CACHE_SIZE = 50;
    public static final int DEFAULT_BYTES_LARGE_CACHE_SIZE = 300;
    public final SoftInMemoryCache bitmapRequesterCache;
    public final Requester bitmapRequester;
    public final Requester asyncBitmapBytesRequester;
    /**
     * This is null when no appCachePath was given, and every use checks for that.
     */
    public final Cache bitmapBytesRequesterCache;
    /**
     * The memory bytes cache always exists and sits in front of the persistent cache.
     */
    public final Cache bitmapBytesRequesterMemoryCache;
    public final Requester bitmapBytesRequester;
    public final Executor cpuIntensiveExecutor;
    public final Requester hqThumbnailRequester;
    public final Cache hqThumbnailRequesterCache;
    public final Cache thumbnailRequesterCache;
    public final Cache avatarRequesterCache;
    public final Requester avatarRequester;

    /**
     * Maps cacheSize to the two sizes; for example LARGE gives bytes 300 and bitmaps 100. ZERO
     * falls into the default branch and gets 0 for both, and a null cacheSize throws
     * NullPointerException from the enum switch.
     */
    public static DefaultImageClient create(Executor responseExecutor, Executor cpuIntensiveExecutor, Context context, HttpTransport httpTransport, String appCachePath, TimeSource clock, DefaultImageClient$Options options, DefaultImageClient$CacheSize cacheSize) {
        int bytesCacheSize;
        int bitmapCacheSize;
        switch (cacheSize) {
            case SMALL:
                bytesCacheSize = DEFAULT_BYTES_CACHE_SIZE;
                bitmapCacheSize = DEFAULT_BITMAP_CACHE_SIZE;
                break;
            case LARGE:
                bytesCacheSize = DEFAULT_BYTES_LARGE_CACHE_SIZE;
                bitmapCacheSize = DEFAULT_BITMAP_LARGE_CACHE_SIZE;
                break;
            default:
                bytesCacheSize = 0;
                bitmapCacheSize = 0;
                break;
        }
        return create(responseExecutor, cpuIntensiveExecutor, context, httpTransport, appCachePath, clock, options, bytesCacheSize, bitmapCacheSize);
    }

    public static DefaultImageClient create(Executor responseExecutor, Executor cpuIntensiveExecutor, Context context, HttpTransport httpTransport, String appCachePath, TimeSource clock, DefaultImageClient$Options options, int bytesWithCancellabilityCacheSize, int bitmapRequesterCacheSize) {
        return new DefaultImageClient(responseExecutor, cpuIntensiveExecutor, context, httpTransport, appCachePath, clock, options, bytesWithCancellabilityCacheSize, bitmapRequesterCacheSize);
    }

    /**
     * A null appCachePath leaves bitmapBytesRequesterCache null, so bytes are cached only in
     * memory.
     */
    public static DefaultImageClient createNonPersistent(Executor responseExecutor, Executor cpuIntensiveExecutor, Context context, HttpTransport httpTransport, TimeSource clock, DefaultImageClient$Options options, int bytesWithCancellabilityCacheSize, int bitmapRequesterCacheSize) {
        return new DefaultImageClient(responseExecutor, cpuIntensiveExecutor, context, httpTransport, null, clock, options, bytesWithCancellabilityCacheSize, bitmapRequesterCacheSize);
    }

    private DefaultImageClient(Executor responseExecutor, Executor cpuIntensiveExecutor, Context context, HttpTransport httpTransport, String appCachePath, TimeSource clock, DefaultImageClient$Options options, int bytesWithCancellabilityCacheSize, int bitmapRequesterCacheSize) {
        super(responseExecutor, httpTransport, appCachePath, clock);
        if (cpuIntensiveExecutor == null) {
            throw new NullPointerException();
        }
        this.cpuIntensiveExecutor = cpuIntensiveExecutor;
        if (appCachePath != null) {
            this.bitmapBytesRequesterCache = newPersistentCache(BaseClient$CachePath.DEFAULT);
        } else {
            this.bitmapBytesRequesterCache = null;
        }
        this.bitmapBytesRequesterMemoryCache = newInMemoryCache(bytesWithCancellabilityCacheSize);
        // This must be built before the bitmap requesters below, because they read this field; if
        // it came later they would wrap null.
        this.bitmapBytesRequester = createBitmapBytesRequester(context, this.bitmapBytesRequesterCache, this.bitmapBytesRequesterMemoryCache, options.useHttpHeadersForCacheDuration);
        this.asyncBitmapBytesRequester = newAsyncRequester(this.bitmapBytesRequester);
        this.bitmapRequesterCache = newSoftInMemoryCache(bitmapRequesterCacheSize);
        this.bitmapRequester = createPlainBitmapRequester(this.bitmapRequesterCache);
        // The thumbnail, HQ thumbnail and avatar caches share one size but are separate instances,
        // so the same URI can be cached once in each.
        this.thumbnailRequesterCache = newInMemoryCache(bitmapRequesterCacheSize);
        this.hqThumbnailRequesterCache = newInMemoryCache(bitmapRequesterCacheSize);
        this.hqThumbnailRequester = createBitmapRequester(options.hqThumbnailRequestedWidth, true, options.preferredHqThumbnailConfig, this.hqThumbnailRequesterCache);
        this.avatarRequesterCache = newInMemoryCache(bitmapRequesterCacheSize);
        // Unlike the HQ thumbnail requester, avatars pass isBestEffort false and no preferred
        // config.
        this.avatarRequester = createBitmapRequester(options.avatarWidth, false, null, this.avatarRequesterCache);
    }

    @Override
    public void requestBitmap(Uri uri, ImageCallback callback) {
        this.bitmapRequester.request(uri, callback);
    }

    @Override
    public void replace(final Uri oldUri, Uri newUri) {
        // Both URIs are purged first so the fetch for newUri cannot be answered from stale
        // entries.
        invalidate(oldUri);
        invalidate(newUri);
        // The bytes fetched for newUri are cached under oldUri.
        requestBytes(newUri, new ImageCallback() {
            public void onResponse(Uri uri, byte[] response) {
                Timestamped timestampedBytes = new Timestamped(response, DefaultImageClient.this.clock.nowMillis());
                // When a persistent cache exists, only it receives the entry; the memory bytes
                // cache stays empty for oldUri until a later request fills it.
                if (DefaultImageClient.this.bitmapBytesRequesterCache != null) {
                    DefaultImageClient.this.bitmapBytesRequesterCache.put(oldUri, timestampedBytes);
                } else {
                    DefaultImageClient.this.bitmapBytesRequesterMemoryCache.put(oldUri, timestampedBytes);
                }
            }

            // Fetch failures are ignored, so oldUri is simply left uncached after the purge above.
            public void onError(Uri uri, Exception e) {
            }

            // These bridge the generic callback to the typed overloads; the casts expect the
            // requester to pass a Uri and a byte[].
            @Override
            public void onError(Object request, Exception e) {
                onError((Uri) request, e);
            }

            @Override
            public void onResponse(Object request, Object response) {
                onResponse((Uri) request, (byte[]) response);
            }
        });
    }

    @Override
    public void invalidate(Uri uri) {
        if (this.bitmapBytesRequesterCache != null) {
            this.bitmapBytesRequesterCache.remove(uri);
        }
        this.bitmapBytesRequesterMemoryCache.remove(uri);
        this.bitmapRequesterCache.remove(uri);
        this.thumbnailRequesterCache.remove(uri);
        this.hqThumbnailRequesterCache.remove(uri);
        this.avatarRequesterCache.remove(uri);
    }

    @Override
    public void clearCaches() {
        this.bitmapBytesRequesterMemoryCache.clear();
        this.bitmapRequesterCache.clear();
        this.thumbnailRequesterCache.clear();
        this.hqThumbnailRequesterCache.clear();
        this.avatarRequesterCache.clear();
    }

    @Override
    public void requestHqThumbnail(Uri uri, ImageCallback callback) {
        this.hqThumbnailRequester.request(uri, callback);
    }

    @Override
    public void requestAvatar(Uri uri, ImageCallback callback) {
        this.avatarRequester.request(uri, callback);
    }

    @Override
    public void requestBytes(Uri uri, ImageCallback callback) {
        this.asyncBitmapBytesRequester.request(uri, callback);
    }

    /**
     * From the outside in, the chain is the memory bytes cache, the file URI requester, the
     * content URI requester using the content resolver, and then the persistent/HTTP chain.
     */
    private Requester createBitmapBytesRequester(Context context, Cache persistentBytesCache, Cache bytesMemoryCache, boolean useHttpHeadersForCacheDuration) {
        return newCachingRequester(bytesMemoryCache, new FileUriRequester(new ContentUriRequester(context.getContentResolver(), newPersistentCacheRequester(persistentBytesCache, useHttpHeadersForCacheDuration))), 7200000);
    }

    private Requester newPersistentCacheRequester(Cache persistentBytesCache, boolean useHttpHeadersForCacheDuration) {
        Requester requesterChain;
        HttpToBytesResponseConverter converter = new HttpToBytesResponseConverter();
        // Header-based expiry needs the flag, a persistent cache and a clock. For example, with
        // the flag true but appCachePath null the cache is null, so this branch runs and a plain
        // HTTP requester with no caching is returned.
        if (!useHttpHeadersForCacheDuration || persistentBytesCache == null || this.clock == null) {
            requesterChain = newHttpRequester(this.uriRequestGetConverter, converter);
            if (persistentBytesCache != null) {
                requesterChain = newCachingRequester(persistentBytesCache, requesterChain, 604800000);
            }
        } else {
            requesterChain = newHttpRequester(this.uriRequestGetConverter, new HttpToTimestampedBytesResponseConverter(this.clock, converter));
            // The converter and the caching requester get the same clock, so stamping and expiry
            // checks use one time source.
            requesterChain = new ExpirationTimestampedCachingRequester(persistentBytesCache, requesterChain, this.clock);
        }
        return requesterChain;
    }

    /**
     * Decodes the shared bytes at requestedWidth on cpuIntensiveExecutor, then makes the result
     * async and caches it. Each bitmap kind therefore reuses the fetched bytes but keeps its own
     * decoded copy.
     */
    private Requester createBitmapRequester(int requestedWidth, boolean isBestEffort, Bitmap.Config preferredConfig, Cache cache) {
        return newCachingRequester(cache, newAsyncRequester(ConvertingRequester.create(this.bitmapBytesRequester, new BytesToBitmapResponseConverter(requestedWidth, isBestEffort, preferredConfig), this.cpuIntensiveExecutor)), 7200000);
    }

    /**
     * This is the same chain with a default-constructed converter; requestBitmap uses it together
     * with the SoftInMemoryCache.
     */
    private Requester createPlainBitmapRequester(Cache cache) {
        BytesToBitmapResponseConverter baseBitmapConverter = new BytesToBitmapResponseConverter();
        return newCachingRequester(cache, newAsyncRequester(ConvertingRequester.create(this.bitmapBytesRequester, baseBitmapConverter, this.cpuIntensiveExecutor)), 7200000);
    }
}
