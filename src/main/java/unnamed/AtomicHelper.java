package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Atomic operations on a future's waiter, listener and value fields; AtomicReferenceUpdater does
 * them with field updaters, SyncWaiterHelper under a lock.
 */
abstract class AtomicHelper {
    AtomicHelper() {
    }

    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract void setThread(Waiter waiter, Thread thread);

    public abstract boolean compareAndSetListeners(AbstractFuture future, RunnableExecutorPair expect, RunnableExecutorPair update);

    public abstract boolean compareAndSetValue(AbstractFuture future, Object expect, Object update);

    public abstract boolean compareAndSetWaiters(AbstractFuture future, Waiter expect, Waiter update);
}
