package com.google.android.libraries.youtube.net.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.libraries.youtube.net.async.Timestamped;
import com.google.android.libraries.youtube.net.client.BaseClient;
import com.google.android.libraries.youtube.net.client.BaseClient$CachePath;
import com.google.android.libraries.youtube.net.converter.HttpToBytesResponseConverter;
import com.google.android.libraries.youtube.net.request.ContentUriRequester;
import com.google.android.libraries.youtube.net.request.ConvertingRequester;
import com.google.android.libraries.youtube.net.request.FileUriRequester;
import com.google.android.libraries.youtube.net.request.Requester;

import java.util.concurrent.Executor;

import unnamed.Cache;
import unnamed.TimeSource;
import unnamed.HttpTransport;
import unnamed.ResponseCallback;
import unnamed.SizeBoundedCache;

/**
 * {@link ImageClient} implementation backed by size-bounded in-memory caches and an
 * optional persistent cache.
 */

public class SizedImageClient extends BaseClient implements ImageClient {

  public static final String TAG = "SizedImageClient";

  // bitmapBytesCache sizes define how many total RAM kilobytes are used for
  // HTTP-level compressed images (e.g. jpegs, gifs, png) cache.
  public static final int DEFAULT_BYTES_CACHE_KB = 600;
  /**
   * LARGE is six times SMALL, here and for the bitmap cache (5000 vs 30000 KB).
   */
  public static final int DEFAULT_BYTES_LARGE_CACHE_KB = 3600;

  // bitmapCache sizes determine how many total RAM kilobytes are used for
  // caching deserialized Bitmap objects (that contain uncompressed pixel data)
  // in RAM.
  public static final int DEFAULT_BITMAP_CACHE_KB = 5000;

  public static final int DEFAULT_BITMAP_LARGE_CACHE_KB = 30 * 1000;
  
  /**
   * The requester that reads bitmap bytes from the in-memory cache, the persistent cache,
   * content and file URIs or the network. The returned byte[]s still have to be decoded
   * into bitmaps.
   */
  public final Requester bitmapBytesRequester;
  
  public final int bitmapBytesCacheKilobytes;
  public final int bitmapCacheKilobytes;

  public final Requester bitmapRequester;
  
  public final Requester avatarRequester;
  
  public final Requester hqThumbnailRequester;

  /**
   * Cache of bitmap bytes available as a byte[].
   */
  public Cache bitmapBytesCache;
  /**
   * Backs requestBytes. The plain bitmapBytesRequester is the source for the decoding requesters,
   * which add their own async wrapper after decoding.
   */
  public final Requester asyncBitmapBytesRequester;
  
  /**
   * Cache for bitmaps already decoded
   */
  public Cache bitmapCache;
  public Cache thumbnailCache;
  public Cache hqThumbnailCache;
  public Cache avatarCache;
  
  /**
   * Used to decode bytes in async mode.
   */
  public final Executor cpuIntensiveExecutor;

  /**
   * Persistent cache, may be null.
   * This is initialized only when cachePath is available.
   */
  public Cache persistentCache;

  /**
   * Construct a new SizedImageClient.
   *
   * @param mainExecutor executor on which to deliver responses
   * @param cpuIntensiveExecutor used internally for bitmap decoding; must not be null
   * @param context Android context
   * @param transport network I/O
   * @param cachePath path for optional persistent cache, or null
   * @param clock time source
   * @param options a set of configuration parameters
   * @param cacheSize the selected in-memory cache size
   */
  public SizedImageClient(Executor mainExecutor, Executor cpuIntensiveExecutor, Context context,
                          HttpTransport transport, String cachePath, TimeSource clock,
                          DefaultImageClient$Options options, DefaultImageClient$CacheSize cacheSize) {
	  
	this(mainExecutor, cpuIntensiveExecutor, context,
			 transport, cachePath, clock,
	         options, SizedImageClient.getBitmapBytesCacheKb(cacheSize),
	         SizedImageClient.getBitmapCacheKb(cacheSize));

  }
  
  public SizedImageClient(Executor mainExecutor, Executor cpuIntensiveExecutor, Context context,
                          HttpTransport transport, String cachePath, TimeSource clock,
                          DefaultImageClient$Options options, int bitmapBytesCacheKilobytes,
                          int bitmapCacheKilobytes) {
    super(mainExecutor, transport, cachePath, clock);
    // Fails at construction rather than on the first decode handed to this executor.
    if (cpuIntensiveExecutor == null) {
      throw new NullPointerException();
    }
    this.cpuIntensiveExecutor = cpuIntensiveExecutor;
    boolean forceSquare = false;
    
    this.bitmapBytesCacheKilobytes = bitmapBytesCacheKilobytes;
    this.bitmapCacheKilobytes = bitmapCacheKilobytes;    

    // The bytes cache and requester are built first because the bitmap requesters below read the
    // bitmapBytesRequester field, and createBitmapBytesRequester is what sets persistentCache.
    bitmapBytesCache = this.createBytesCache();
    this.bitmapBytesRequester = this.createBitmapBytesRequester(context, bitmapBytesCache);
    asyncBitmapBytesRequester = this.newAsyncRequester(bitmapBytesRequester);

    bitmapCache = this.createBitmapCache();
    // Each bitmap requester gets its own cache because entries are keyed only by Uri. The same URL
    // decoded at different widths would otherwise overwrite one another.
    this.bitmapRequester = this.createPlainBitmapRequester(bitmapCache);

    // This cache has no requester here. It is still emptied by invalidate and clearCaches.
    thumbnailCache = this.createBitmapCache();

    hqThumbnailCache = this.createBitmapCache();
    // HQ thumbnails are decoded with forceSquare set. Avatars below are not.
    forceSquare = true;
    this.hqThumbnailRequester = this.createBitmapRequester(
        options.hqThumbnailRequestedWidth, forceSquare,
        options.preferredHqThumbnailConfig, hqThumbnailCache);

    avatarCache = this.createBitmapCache();
    forceSquare = false;
    this.avatarRequester = this.createBitmapRequester(
        options.avatarWidth, forceSquare, null, avatarCache);

    addDebugTarget(context);
  }

  /**
   * Map CacheSize enum to pre-defined byte cache size values.
   * @param sizeClass the enumerated cache size selection value
   * @return the cache size in kilobytes mapped for the input size selection
   */
  private static int getBitmapBytesCacheKb(DefaultImageClient$CacheSize sizeClass) {
    // Only SMALL and LARGE have sizes. Any other value gives 0 KB, and a null sizeClass throws
    // NullPointerException from the switch.
    switch (sizeClass) {
      case SMALL:
        return DEFAULT_BYTES_CACHE_KB;
      case LARGE:
        return DEFAULT_BYTES_LARGE_CACHE_KB;
      default:
        return 0;
    }
  }
  /**
   * Map CacheSize enum to pre-defined bitmap cache size values.
   * @param sizeClass the enumerated cache size selection value
   * @return the cache size in kilobytes mapped for the input size selection
   */
  private static int getBitmapCacheKb(DefaultImageClient$CacheSize sizeClass) {
    switch (sizeClass) {
      case SMALL:
        return DEFAULT_BITMAP_CACHE_KB;
      case LARGE:
        return DEFAULT_BITMAP_LARGE_CACHE_KB;
      default:
        return 0;
    }
  }
  
  @Override
  public void requestBitmap(Uri url, ResponseCallback<Uri, Bitmap> callback) {
    bitmapRequester.request(url, callback);
  }
  
  @Override
  public void requestHqThumbnail(Uri url, ResponseCallback<Uri, Bitmap> callback) {
    hqThumbnailRequester.request(url, callback);
  }
  
  @Override
  public void requestAvatar(Uri url, ResponseCallback<Uri, Bitmap> callback) { 
    this.avatarRequester.request(url, callback);
  }

  /**
   * Requests the encoded image bytes for the given URL.
   *
   * <p>The byte array will need to be decoded before use.
   */
  @Override
  public void requestBytes(Uri url, ResponseCallback<Uri, byte[]> callback) {
    this.asyncBitmapBytesRequester.request(url, callback);
  }

  private Cache createBytesCache() {
    return new SizeBoundedCache<Uri, Timestamped>(bitmapBytesCacheKilobytes) {
      @Override
      protected int sizeOf(Uri key, Timestamped value) {
        if (value != null && value.element != null) {
          // Entries are weighed in KB to match bitmapBytesCacheKilobytes. Integer division rounds
          // down, and the floor of 1 keeps small images from costing nothing. For example, 500
          // bytes counts as 1 and 3000 bytes as 2. The element must be a byte[], or the cast
          // throws.
          return Math.max(1, ((byte[]) value.element).length / 1024);
        }
        return super.sizeOf(key, value);
      }
    };
  }

  /**
   * Constructs a Requester for byte[] which checks both
   * memory cache and local storage.
   */
  private Requester createBitmapBytesRequester(Context context, Cache cache) {
    HttpToBytesResponseConverter bitmapConverter = new HttpToBytesResponseConverter();
 
    // Bitmap HTTP requester
    Requester requester = newHttpRequester(this.uriRequestGetConverter, bitmapConverter);

    // If persistent cache is requested, add local storage caching.
    // We cache to local storage after an HTTP response and read from it if the in-memory
    // cache is missed.
    if (cachePath != null) {
      // Set only when cachePath is non-null. Every other use of persistentCache checks it for
      // null.
      persistentCache = newPersistentCache(BaseClient$CachePath.DEFAULT);
      // one week
      requester = newCachingRequester(persistentCache, requester, 604800000L);
    }

    // Add support for content: URIs through the content resolver.
    Requester contentRequester = new ContentUriRequester(context.getContentResolver(), requester);
    // Add support for file: scheme for manually reading from file storage
    Requester fileRequester = new FileUriRequester(contentRequester);
    // Finally, we wrap with an in-memory cache of some kilobytes, before falling through
    // to persistent cache and network (two hours).
    return newCachingRequester(cache, fileRequester, 7200000L);
  }

  private Cache createBitmapCache() {
    return new SizeBoundedCache<Uri, Timestamped>(bitmapCacheKilobytes) {
      @Override
      protected int sizeOf(Uri key, Timestamped value) {
        if (value != null && value.element != null) {
          // Weighs decoded pixel memory, not the compressed size. For example, a 100x100 ARGB_8888
          // bitmap is 40000 bytes, which counts as 39 KB.
          return Math.max(1, ((Bitmap) value.element).getByteCount() / 1024);
        }
        return super.sizeOf(key, value);
      }
    };
  }

  private Requester createBitmapRequester(
      int maxBitmapWidth, boolean forceSquare, Bitmap.Config preferredConfig, Cache cache) {
    BytesToBitmapResponseConverter bitmapConverter =
        new BytesToBitmapResponseConverter(maxBitmapWidth, forceSquare, preferredConfig);
    // Decoding runs on cpuIntensiveExecutor. The outer cache holds decoded bitmaps, so a hit skips
    // both fetching and decoding.
    Requester requester = ConvertingRequester.create(bitmapBytesRequester, bitmapConverter, cpuIntensiveExecutor);
    requester = newAsyncRequester(requester);
    return newCachingRequester(cache, requester, 7200000L);
  }

  private Requester createPlainBitmapRequester(Cache cache) {
    BytesToBitmapResponseConverter bitmapConverter = new BytesToBitmapResponseConverter();
    Requester requester = ConvertingRequester.create(bitmapBytesRequester, bitmapConverter, cpuIntensiveExecutor);
    requester = newAsyncRequester(requester);
    return newCachingRequester(cache, requester, 7200000L);
  }

  private void addDebugTarget(Context context) {
  }

  @Override
  public void replace(final Uri url, Uri replacement) {
    // Drops the old URL from every cache, including the persistent one. The replacement's bytes
    // are then fetched and stored under the old URL.
    invalidate(url);
    this.requestBytes(replacement, new ResponseCallback<Uri, byte[]>() {
      @Override
      public void onResponse(Uri uri, byte[] response) {
        Timestamped<byte[]> value = new Timestamped<byte[]>(response, clock.nowMillis());
        // Goes to the persistent cache when one exists, otherwise to the in-memory bytes cache.
        // Fetch errors are ignored.
        if (persistentCache != null) {
          persistentCache.put(url, value);
        } else {
          bitmapBytesCache.put(url, value);
        }
      }

      @Override
      public void onError(Uri uri, Exception exception) {}
    });
  }

  @Override
  public void invalidate(Uri url) {
    // Unlike clearCaches, this also removes the entry from the persistent cache.
    if (persistentCache != null) {
      persistentCache.remove(url);
    }
    bitmapBytesCache.remove(url);

    bitmapCache.remove(url);

    thumbnailCache.remove(url);

    hqThumbnailCache.remove(url);
    
    avatarCache.remove(url);
  }

  /**
   * Expels all items from all in-memory caches.
   */
  @Override
  public void clearCaches() {
    // The persistent cache is left intact.
    bitmapBytesCache.clear();

    bitmapCache.clear();

    thumbnailCache.clear();

    hqThumbnailCache.clear();
    
    avatarCache.clear();
  }
}
