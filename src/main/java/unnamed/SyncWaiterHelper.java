/*
 * Provides AbstractFuture's atomic updates through synchronized blocks instead of atomic field
 * updaters. Each compareAndSet method locks the future, compares by reference and writes only on a
 * match, returning whether it wrote. setNext and setThread write without locking.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

final class SyncWaiterHelper extends AtomicHelper {
  @Override
  public final void setNext(Waiter waiter, Waiter next) {
    waiter.next = next;
  }

  @Override
  public final void setThread(Waiter waiter, Thread newValue) {
    waiter.thread = newValue;
  }

  @Override
  public final boolean compareAndSetListeners(AbstractFuture future, RunnableExecutorPair expect, RunnableExecutorPair update) {
    synchronized (future) {
      // The check is by reference, so an equal but distinct object does not match.
      if (future.listeners == expect) {
        future.listeners = update;
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean compareAndSetValue(AbstractFuture future, Object expect, Object update) {
    synchronized (future) {
      if (future.value == expect) {
        future.value = update;
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean compareAndSetWaiters(AbstractFuture future, Waiter expect, Waiter update) {
    synchronized (future) {
      if (future.waiters == expect) {
        future.waiters = update;
        return true;
      }
    }
    return false;
  }

  public SyncWaiterHelper() {
    super(0);
  }
}
