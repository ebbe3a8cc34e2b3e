/*
 * Merges requests that share a cache key. The first add for a key stores a null entry to mark it
 * as in flight and returns false, so the caller runs that request; each later add queues a
 * WaitingRequest and returns true. complete hands the response to the queued requests through a
 * CompletionHandler, and remove drains them through a RemovalHandler. Requests that should not be
 * cached or have an empty key bypass the map, and every map access is synchronized on the map.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.Queue;

final class WaitingRequestCache implements RequestCache {
    public final NetworkRequestQueue listener;
    private final CacheKeyFactory keyGenerator;
    /**
     * Maps a generated key to null (in flight, nobody waiting) or to a queue of waiting requests;
     * a missing key means nothing is in flight.
     */
    private final SimpleArrayMap waitingQueues;

    public WaitingRequestCache(NetworkRequestQueue listener, boolean streamable) {
        this.listener = listener;
        this.waitingQueues = new SimpleArrayMap(10);
        // The streamable flag picks which factory turns the cache-key string and the request into
        // a map key.
        this.keyGenerator = streamable ? new StreamableCacheKeyFactory() : new DefaultCacheKeyFactory();
    }

    private final void dispatchWaiting(TrafficRequest request, WaitingRequestHandler dispatcher) {
        String key = request.shouldCache()
                ? request.getCacheKey()
                : null;
        // TextUtils.isEmpty is true for both null and "", so uncached or keyless requests release
        // nothing.
        if (!TextUtils.isEmpty(key)) {
            CacheKey generatedKey = this.keyGenerator.create(key, request);
            SimpleArrayMap map = this.waitingQueues;
            synchronized (map) {
                int index = map.indexOfKey(generatedKey);
                if (index >= 0) {
                    Queue queue = (Queue) map.valueAt(index);
                    if (queue != null) {
                        while (!queue.isEmpty()) {
                            // If the handler returns true, draining stops and the entry is kept
                            // with any remaining waiters still queued.
                            if (dispatcher.handle((WaitingRequest) queue.poll())) {
                                return;
                            }
                        }
                    }
                    // Reached only after the queue is drained or was null, so the key leaves the
                    // map. Example: A adds and stores {k: null}, B adds and stores {k: [B]}, then
                    // complete(A) hands the response to B and removes k.
                    if (queue == null || queue.isEmpty()) {
                        map.removeAt(index);
                    }
                }
            }
        }
    }

    @Override
    public final void remove(TrafficRequest request) {
        dispatchWaiting(request, new RemovalHandler(this));
    }

    @Override
    public final void complete(TrafficRequest request, TrafficResponse response) {
        dispatchWaiting(request, new CompletionHandler(response));
    }

    @Override
    public final boolean hasPending(TrafficRequest request) {
        String cacheKey = request.shouldCache()
                ? request.getCacheKey()
                : null;
        if (TextUtils.isEmpty(cacheKey)) {
            return false;
        }
        CacheKey generatedKey = this.keyGenerator.create(cacheKey, request);
        SimpleArrayMap map = this.waitingQueues;
        synchronized (map) {
            Queue queue = (Queue) map.get(generatedKey);
            // A null entry means the key is in flight with no waiters, so this returns false.
            return queue != null && !queue.isEmpty();
        }
    }

    @Override
    public final boolean add(TrafficRequest request, CronetRequestCallback callback) {
        String cacheKey = request.shouldCache()
                ? request.getCacheKey()
                : null;
        if (TextUtils.isEmpty(cacheKey)) {
            return false;
        }
        CacheKey generatedKey = this.keyGenerator.create(cacheKey, request);
        SimpleArrayMap map = this.waitingQueues;
        synchronized (map) {
            int index = map.indexOfKey(generatedKey);
            if (index >= 0) {
                Queue queue = (Queue) map.valueAt(index);
                // The queue is created only when the first waiter arrives.
                if (queue == null) {
                    queue = new ArrayDeque();
                    map.setValueAt(index, queue);
                }
                // ArrayDeque is unbounded, so offer returns true for the non-null WaitingRequest,
                // telling the caller the request was queued.
                return queue.offer(new WaitingRequest(callback, request));
            }
            // First request for this key: mark it as in flight.
            map.put(generatedKey, null);
            return false;
        }
    }
}
