package unnamed;

// Runnable that rethrows the wrapped cause when run.
public final class RethrowRunnable implements Runnable {

  public final Throwable cause;

  public RethrowRunnable(Throwable cause) {
    this.cause = cause;
  }

  /**
   * Wraps the cause so it surfaces as an unchecked exception when run.
   */
  @Override
  public void run() {
    throw new RuntimeException(cause);
  }
}
