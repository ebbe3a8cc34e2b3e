package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

/**
 * Owner of the fetch continuations (CancelContinuation, ReadCacheContinuation, ValidateContinuation,
 * ...): each of its suspend methods takes the continuation last and returns either its result or
 * COROUTINE_SUSPENDED. ResultListener2 launches the PageCallback blocks on {@link #scope} with
 * {@link #blockContext}; FlowCollectorContinuation runs a block only while {@link #active}.
 *
 * <p>Only the members those classes call are declared. The bodies of the suspend methods are not
 * known from the tree (their continuations show only the calls, not the work), so they stay
 * abstract here.
 */
public abstract class CachedFetcher {
    /** Scope the callback blocks are launched on. */
    public CoroutineScope scope;
    /** Context each launched block runs in. */
    public CoroutineContext blockContext;
    /** Whether launched blocks still run. */
    public volatile boolean active;
    /** Handed to a listener before waiting on {@link #completion}. */
    public Object attachment;
    /** Completes when the fetch is over. */
    public Deferred completion;

    /** Ends the fetch. */
    public abstract void finish();

    /** Reports a failure of the fetch. */
    public abstract void fail(Throwable error);

    public abstract Object cancel(Continuation continuation);

    public abstract Object deliverResponse(RawResponse response, boolean fromError, Continuation continuation);

    public abstract Object fetchFromCache(Object first, Object second, Object third, Object fourth,
            boolean firstFlag, boolean secondFlag, Continuation continuation);

    public abstract Object persist(Object first, Object second, Object third, Continuation continuation);

    public abstract Object readCache(Object key, boolean flag, Continuation continuation);

    public abstract Object revalidate(Object first, Object second, Continuation continuation);

    public abstract Object storeCache(Continuation continuation);

    public abstract Object validate(Object first, Object second, Object third, Object fourth, boolean flag,
            Continuation continuation);
}
