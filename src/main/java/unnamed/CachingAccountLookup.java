/*
 * Resolves account ids by reading session data and searching it with AccountFinder. One future is
 * memoized per type and user id pair in a HashMap guarded by lock. Concurrent callers for the same
 * key share a single read. Nothing here removes entries, including failed ones; they go only when
 * a clearer hook empties the map under the same lock.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.HashMap;
import java.util.Map;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class CachingAccountLookup extends AccountLookup {
    public final Object lock = new Object();
    private final AccountService accountService;
    private final SessionSource backend;
    public final Map cache = new HashMap();

    public CachingAccountLookup(AccountService accountService, SessionSource backend) {
        this.accountService = accountService;
        this.backend = backend;
    }

    @Override
    public final ListenableFuture findAccountId(String accountType, String userId) {
        if (userId == null) {
            throw new NullPointerException("Null userId");
        }
        TypeAndUserId key = new TypeAndUserId(accountType, userId);
        ListenableFuture result;
        SettableFuture settable;
        // one lookup per (type, userId) is shared by all callers until the cache is cleared
        synchronized (lock) {
            Map cache = this.cache;
            ListenableFuture existing = (ListenableFuture) cache.get(key);
            if (existing != null) {
                // An unfinished future is wrapped so that one caller cancelling its copy does not
                // cancel the shared lookup for the others.
                if (!existing.isDone()) {
                    existing = Futures.nonCancellationPropagating(existing);
                }
                return existing;
            }
            // The placeholder goes in before the read starts, so a second caller arriving
            // meanwhile finds it instead of starting another read.
            settable = SettableFuture.create();
            result = settable;
            cache.put(key, result);
        }
        // The read and transform run outside the lock, so a slow backend does not block other keys
        // or the cache clearers.
        ListenableFuture future = backend.read(null);
        AccountFinder finder = new AccountFinder(accountType, userId);
        long traceId = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // Reuses the current trace span when it is a real one, otherwise starts a root span, and
        // gives it to the callback wrapping AccountFinder.
        TraceSpan createRoot = currentSpan == null || currentSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(traceState)
                : currentSpan;
        ContextPropagatingCallback callback = new ContextPropagatingCallback(createRoot, finder);
        Executor directExecutor = MoreExecutors.directExecutor();
        int unused = 0;
        // With directExecutor, AccountFinder runs on whichever thread completes the read, and any
        // exception it throws fails the shared future.
        ListenableFuture transform = Futures.transform(future, callback, directExecutor);
        settable.setFuture(transform);
        if (!result.isDone()) {
            result = Futures.nonCancellationPropagating(result);
        }
        return result;
    }

    @Override
    public final ListenableFuture fetchAccount(AccountId id) {
        return accountService.getAccount(id);
    }
}
