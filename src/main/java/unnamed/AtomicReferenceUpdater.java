/*
 * Implements AtomicHelper with five AtomicReferenceFieldUpdater instances, one per field it
 * touches on waiter nodes and on the future. The two setters do ordered lazySet stores. The three
 * compare-and-set methods retry only while the field still holds the expected reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import com.google.common.util.concurrent.AbstractFuture;

final class AtomicReferenceUpdater extends AtomicHelper {
    final AtomicReferenceFieldUpdater firstUpdater;
    final AtomicReferenceFieldUpdater headUpdater;
    final AtomicReferenceFieldUpdater nextUpdater;
    final AtomicReferenceFieldUpdater stateUpdater;
    final AtomicReferenceFieldUpdater threadUpdater;

    /**
     * Arguments arrive in the order thread, next, waiters, listeners, value, which differs from
     * the field declarations. Passing them in any other order would point each operation at the
     * wrong field.
     */
    public AtomicReferenceUpdater(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.firstUpdater = atomicReferenceFieldUpdater3;
        this.headUpdater = atomicReferenceFieldUpdater4;
        this.stateUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter waiter2) {
        // lazySet gives an ordered write without a full volatile fence, so another thread may
        // observe the new link only after a delay.
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean compareAndSetListeners(AbstractFuture abstractFuture, RunnableExecutorPair runnableExecutorPair, RunnableExecutorPair runnableExecutorPair2) {
        boolean compareAndSet;
        do {
            // The comparison is by reference identity. The loop repeats only while the head is
            // still runnableExecutorPair, and returns false as soon as another thread has
            // installed a different head.
            compareAndSet = this.headUpdater.compareAndSet(abstractFuture, runnableExecutorPair, runnableExecutorPair2);
            if (compareAndSet) {
                return true;
            }
        } while (this.headUpdater.get(abstractFuture) == runnableExecutorPair);
        return false;
    }

    @Override
    public final boolean compareAndSetValue(AbstractFuture abstractFuture, Object obj, Object obj2) {
        boolean compareAndSet;
        do {
            // Follows the same retry rule as the listeners: it returns true once the state moves
            // from obj to obj2, and false once the state holds anything other than obj.
            compareAndSet = this.stateUpdater.compareAndSet(abstractFuture, obj, obj2);
            if (compareAndSet) {
                return true;
            }
        } while (this.stateUpdater.get(abstractFuture) == obj);
        return false;
    }

    @Override
    public final boolean compareAndSetWaiters(AbstractFuture abstractFuture, Waiter waiter, Waiter waiter2) {
        boolean compareAndSet;
        do {
            compareAndSet = this.firstUpdater.compareAndSet(abstractFuture, waiter, waiter2);
            if (compareAndSet) {
                return true;
            }
        } while (this.firstUpdater.get(abstractFuture) == waiter);
        return false;
    }
}
