package unnamed;

/** Runnable which can also be run with an attempt number. */
public interface RetryableRunnable extends Runnable {

  /**
   * Runs with the current attempt number, which the caller supplies.
   */
  void runWithAttempt(int attempt);
}
