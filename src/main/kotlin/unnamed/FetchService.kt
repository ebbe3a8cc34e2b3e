package unnamed

import kotlinx.coroutines.Deferred

/**
 * Shares fetches across the whole application: callers asking for the same key share one pending
 * deferred until it is evicted.
 */
interface FetchService {
  /**
   * Returns the pending deferred stored for the request's key, starting it with [fetch] when there
   * is none.
   */
  suspend fun fetchSharedResult(
    name: String,
    request: TrafficRequest,
    fetch: () -> Deferred<RawResponse>
  ): FetchResult

  /** Removes the pending deferred stored for the request's key. */
  suspend fun evict(name: String, request: TrafficRequest)

  fun getPendingKeys(name: String, request: TrafficRequest): List<FetchKey>
}
