/*
 * Unlocks the owning environment's lock on close, so try-with-resources pairs it with acquireLock.
 */
package unnamed;

public final class LockHandle implements AutoCloseable {
  public final ClockedDelayedEnvironment owner;

  public LockHandle(ClockedDelayedEnvironment owner) {
    this.owner = owner;
  }

  @Override
  public final void close() {
    owner.lock.unlock();
  }
}
