package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * An account's data store as the account code uses it. Callers read its data with
 * CoroutineBridge.toListenableFuture(session.coroutineContext, new SessionFunction(session, null)),
 * so every read runs in the store's own coroutine context, held here. The store's update side
 * (read as {@code dispatcher}/{@code c}, with {@code a(function, executor)}) is not written yet: its
 * type is missing from the tree.
 */
public final class AccountSession {
    /** The coroutine context the store's reads run in. */
    public final CoroutineContext coroutineContext;

    public AccountSession(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }
}
