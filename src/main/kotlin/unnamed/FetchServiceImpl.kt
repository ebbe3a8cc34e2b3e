package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Coordinates shared fetches across the whole application.
 *
 * On each method call, the upstream determines the key under which to store and look up active
 * fetches.
 *
 * For all calls to this service, the first caller creates and stores a pending deferred and each
 * additional caller shares that same pending deferred. The pending deferred is removed from memory
 * when the caller specifically requests to have it removed.
 */
internal class FetchServiceImpl(private val upstream: FetchUpstream) : FetchService {
  // protects access to pendingFetches map.
  private val lock = Mutex()

  private val pendingFetches: MutableMap<FetchKey, Deferred<RawResponse>> = mutableMapOf()

  override suspend fun fetchSharedResult(
    name: String,
    request: TrafficRequest,
    fetch: () -> Deferred<RawResponse>
  ): FetchResult {
    val requestId = upstream.keyFor(name, request)

    // Add a lock around all accesses to pendingFetches.
    lock.withLock {
      // One deferred per key: the first caller stores fetch()'s result with reused = false, and
      // later callers get that same deferred with reused = true.
      var reused = true
      var deferred = pendingFetches[requestId]
      if (deferred == null) {
        // fetch() runs while the lock is held, so concurrent callers with one key cannot both
        // start a fetch.
        deferred = fetch()
        // The entry stays after the deferred completes, so later callers share the finished result
        // until evict is called.
        pendingFetches[requestId] = deferred
        reused = false
      }
      return FetchResult(deferred, reused)
    }
  }

  override suspend fun evict(name: String, request: TrafficRequest) {
    val key = upstream.keyFor(name, request)
    // Evicting a key that is absent does nothing.
    lock.withLock { pendingFetches.remove(key) }
  }

  override fun getPendingKeys(name: String, request: TrafficRequest): List<FetchKey> = emptyList()
}
