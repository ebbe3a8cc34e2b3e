package unnamed;

final class Waiter {
  /**
   * Shared marker waiter that has no thread attached.
   */
  static final Waiter SENTINEL = new Waiter(null);
  volatile Waiter next;
  volatile Thread thread;

  public Waiter() {
    AbstractFuture.ATOMIC_HELPER.setThread(this, Thread.currentThread());
  }

  // Builds a waiter that is not bound to the current thread.
  public Waiter(byte[] unused) {
  }
}
