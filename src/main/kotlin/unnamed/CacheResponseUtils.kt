package unnamed

import android.text.TextUtils
import java.io.IOException
import java.util.concurrent.Executor
import kotlinx.coroutines.guava.await

/** Util methods used to manage [CacheEntry]s. */
object CacheResponseUtils {
  @JvmStatic
  fun getCachedResponse(
    cache: ResponseCache,
    request: TrafficRequest,
    cacheKey: String
  ): CacheItem? =
    if (!TextUtils.isEmpty(cacheKey)) {
      // Invalidation wins over shouldCache(): the entry is dropped and null is returned, never a
      // stale hit.
      if (request.shouldInvalidateCache()) {
        cache.invalidate(cacheKey)
        null
      } else if (request.shouldCache()) {
        cache.getEntry(cacheKey)
      } else {
        null
      }
    } else {
      null
    }

  @JvmStatic
  fun createCacheResult(
    result: Any?,
    metadata: CacheMetadata,
    cache: ResponseCache,
    cacheKey: String
  ): CacheResult =
    CacheResultImpl(
      if (metadata.etag() == null) {
        CacheResponse(result, metadata, /* writer= */ null, /* fromCache= */ true)
      } else {
        CacheResponse(
          result,
          metadata,
          SharedDataCache(cache = cache, cacheKey),
          /* fromCache= */ true
        )
      }
    )

  /**
   * If [statusCode] has status 1 and a [store] is given, rebuilds its payload as a response that
   * did not come from cache. Its writer targets [cache] under [cacheKey] when [writeToCache] is set
   * and [currentMetadata] is known, and [store] otherwise. Any other result is returned unchanged.
   */
  @JvmStatic
  fun applyCacheFallback(
    statusCode: CacheResult,
    store: BackingStore?,
    currentMetadata: CacheMetadata?,
    writeToCache: Boolean,
    cache: ResponseCache,
    cacheKey: String
  ): CacheResult =
    if (statusCode.status == 1 && store != null) {
      // Writing to the cache needs known metadata; otherwise the payload goes to the backing
      // store, and metadata may be null there.
      if (writeToCache && currentMetadata != null) {
        CacheResultImpl(
          CacheResponse(
            (statusCode.result as CacheResponse).payload,
            currentMetadata,
            SharedDataCache(cache = cache, cacheKey),
            /* fromCache= */ false
          )
        )
      } else {
        CacheResultImpl(
          CacheResponse(
            (statusCode.result as CacheResponse).payload,
            currentMetadata,
            ExtensionDataStore(store),
            /* fromCache= */ false
          )
        )
      }
    } else {
      statusCode
    }

  /**
   * Processes the network response of the request and awaits the result. Inlined responses are
   * stored in [cache].
   */
  @Throws(IOException::class, CloneNotSupportedException::class)
  suspend fun fetchAndStore(
    executor: Executor?,
    request: TrafficRequest,
    networkResponse: RawResponse,
    flag: Boolean,
    cache: ResponseCache
  ): ProcessedResponse {
    val processedResponse = request.processNetworkResponse(executor, networkResponse, flag).await()
    if (request is StreamingRequest<*, *>) {
      val streamingRequest = request
    }
    // Entries are stored only after processing succeeds, each under its own requestKey rather than
    // the request's key.
    for (indexedValue in processedResponse.inlined) {
      val metadata: CacheMetadata = indexedValue.cacheMetadata
      cache.put(
        indexedValue.requestKey,
        CacheEntryBuilder()
          .setCacheMetadata(metadata)
          .setPayload(CachePayload.create(indexedValue.result))
          .build()
      )
    }
    return processedResponse
  }
}
