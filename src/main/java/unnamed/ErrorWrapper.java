package unnamed;

import com.google.common.base.Supplier;

/**
 * Used to convert generic errors into PlayerException.
 */
public final class ErrorWrapper implements Scheduler3 {
  public final Supplier codeSupplier;

  public ErrorWrapper(final Supplier supplier) {
    this.codeSupplier = supplier;
  }

  @Override
  public final Object apply(final Object o) {
    final Throwable t = (Throwable) o;
    // An existing PlayerException passes through and the supplier is not called. Any other
    // throwable is wrapped with the supplier's code, which must be a non-null Integer.
    if (t instanceof PlayerException) {
      final PlayerException wrappedException = (PlayerException) t;
      final ErrorObservable result = new ErrorObservable(wrappedException);
      final Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
      return result;
    }
    final int errorCode = (Integer) this.codeSupplier.get();
    final PlayerException exception = new PlayerException(errorCode, t);
    final ErrorObservable result2 = new ErrorObservable(exception);
    final Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
    return result2;
  }
}
