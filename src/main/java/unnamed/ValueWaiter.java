package unnamed;

/**
 * Waits for the value a subscription delivers (implemented by BlockingObserver).
 */
public interface ValueWaiter {
  Object awaitValue();
}
