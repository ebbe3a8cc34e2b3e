/*
 * Shares one network fetch among concurrent requests that map to the same key. The first caller
 * for a key launches a FetchBlock coroutine and records a PendingRequest. Later callers for that
 * key are added as waiters and get the same Deferred. Entries stay in the map until evict removes
 * them, and getPendingKeys reports the waiters of the current entry. Every read or write of the
 * map happens under this object's monitor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RequestCoalescer implements FetchService {
    private final RequestKeyer keyer;
    /**
     * LinkedHashMap is not thread-safe by itself, which is why each access below is synchronized.
     */
    private final Map<RequestKey, PendingRequest> pending;

    public RequestCoalescer(RequestKeyer requestKeyer) {
        keyer = requestKeyer;
        pending = new LinkedHashMap<>();
    }

    @Override
    public final Object fetchSharedResult(String key, Request request, Function0 fetchInput, Continuation continuation) {
        Deferred deferred;
        // The key is computed outside the lock. Requests meant to share a fetch must produce equal
        // keys.
        var requestKey = keyer.keyFor(key, request);

        synchronized (this) {
            var requestMap = pending;
            Object requestPending = pending.get(requestKey);
            boolean waiter = true;
            if (requestPending == null) {
                waiter = false;

                // fetchInput must be a FetchParams, or the cast throws. Its scope, config,
                // request, URL and options define the new fetch.
                CoroutineScope scope = ((FetchParams) fetchInput).scope;
                RequestConfig config = ((FetchParams) fetchInput).config;
                Request fetchRequest = ((FetchParams) fetchInput).request;
                String url = ((FetchParams) fetchInput).url;
                FetchOptions options = ((FetchParams) fetchInput).options;
                FetchBlock coroutine = new FetchBlock(config, fetchRequest, url, options, null);
                CoroutineContext context = ScopeBuilder.build(scope, DefaultStart.DEFAULT);
                DeferredWrapper wrapper = new DeferredWrapper(context);
                // The fetch is launched and its entry stored while the lock is held, so a second
                // caller for the same key always finds it.
                CoroutineLauncher.launch(1, coroutine, wrapper, wrapper);
                PendingRequest pendingRequest = new PendingRequest(request, wrapper, new ArrayList());
                requestMap.put(requestKey, pendingRequest);
                requestPending = pendingRequest;

            }

            PendingRequest pendingRequest = (PendingRequest) requestPending;
            // Only joiners become waiters; the starter is not in the list. For example, with three
            // calls for one key, the first starts the fetch and gets waiter false, and the next
            // two are appended and get true.
            if (waiter) {
                pendingRequest.waiters.add(request);
            }
            deferred = (pendingRequest).deferred;

            return new FetchResult(deferred, waiter);
        }
    }

    @Override
    public final Object evict(String url, Request request, Continuation continuation) {
        PendingRequest requestPending;
        var key = keyer.keyFor(url, request);
        synchronized (this) {
            // After removal, the next call for this key starts a new fetch. The removed entry's
            // coroutine is not touched, and the continuation is unused.
            requestPending = (PendingRequest) pending.remove(key);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final List getPendingKeys(String url, Request request) {
        RequestKey key = keyer.keyFor(url, request);
        synchronized (this) {
            PendingRequest requestPending = (PendingRequest) pending.get(key);
            // Read under the lock so the waiters list is not read while fetchSharedResult appends
            // to it. Gives EmptyLists.EMPTY when no entry exists.
            return requestPending == null ? EmptyLists.EMPTY : ImmutableSets.copyOf(requestPending.waiters);
        }
    }
}
