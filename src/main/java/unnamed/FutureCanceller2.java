/*
 * Cancels whatever Future the shared reference holds when run; passing false means a running task
 * is not interrupted.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureCanceller2 implements Runnable {

  /**
   * Must hold a Future by the time run is called, because the value is read then and not at
   * construction.
   */
  public final AtomicReference futureRef;

  public FutureCanceller2(AtomicReference futureRef) {
    this.futureRef = futureRef;
  }

  @Override
  public final void run() {
    ((Future) futureRef.get()).cancel(false);
  }
}
