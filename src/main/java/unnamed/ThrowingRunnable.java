package unnamed;

/** Runnable that always throws a {@link RuntimeException} on run. */
public final class ThrowingRunnable implements Runnable {

  public final RuntimeException error;

  public ThrowingRunnable(RuntimeException error) {
    this.error = error;
  }

  @Override
  public void run() {
    // Rethrows the stored exception unchanged, so whatever runs this sees the original failure.
    throw this.error;
  }
}
