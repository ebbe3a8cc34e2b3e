/*
 * Runs the delegate, then throws any exception the error holder captured on this thread during the
 * run, so that exception surfaces from call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ExceptionRethrowingCallable implements Callable {
  public final Callable delegate;
  public final ExceptionCapturingExecutor errorHolder;

  public ExceptionRethrowingCallable(Callable delegate, ExceptionCapturingExecutor errorHolder) {
    this.delegate = delegate;
    this.errorHolder = errorHolder;
  }

  @Override
  public final Object call() {
    try {
      Object result = this.delegate.call();
      // Rethrows an exception that was captured on this thread during the call
      ThreadLocal error = this.errorHolder.capturedException;
      Throwable throwable = (Throwable) error.get();
      // Removing it first means a later task on this thread will not see it again.
      error.remove();
      if (throwable != null) {
        rethrowUnchecked(throwable);
      }
      return result;
    } catch (Throwable e) {
      // Both failures are thrown unchanged, checked ones included.
      throw rethrowUnchecked(e);
    }
  }
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
