package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Helper utility class to throw exceptions.
 */
public final class Exceptions {

  /**
   * Rethrows {@code t}: exceptions as they are, other throwables wrapped in an
   * {@link RxRuntimeException}. For a {@link CompositeException}, rethrows the first inner
   * exception whose cause chain contains all inner exceptions, else wraps the composite.
   */
  public static void propagate(Throwable t) {
    try {
      if (t instanceof CompositeException) {
        List<Throwable> exceptions = ((CompositeException) t).exceptions;
        for (Throwable exception : exceptions) {
          // A fresh set per inner exception. Already-seen members stop the walk on a cyclic cause
          // chain.
          Set<Throwable> exceptionChain = new HashSet<>();
          Throwable ancestor = exception;
          while (ancestor != null && !exceptionChain.contains(ancestor)) {
            exceptionChain.add(ancestor);
            ancestor = ancestor.getCause();
          }
          // Example: with inner [A, B] and B the cause of A, A's chain {A, B} covers both, so A is
          // rethrown.
          if (exceptionChain.containsAll(exceptions)) {
            // This exception's cause chain covers every inner exception.
            if (exception instanceof Exception) {
              throw (Exception) exception;
            } else {
              // A non-Exception throwable, such as an Error, is wrapped rather than thrown raw.
              throw new RxRuntimeException(exception, null);
            }
          }
        }
        // No single chain covers all inner exceptions, so the composite itself is wrapped.
        throw new RxRuntimeException(t, null);
      } else if (t instanceof Exception) {
        throw (Exception) t;
      } else {
        throw new RxRuntimeException(t, null);
      }
    } catch (Throwable thrown) {
      // Every path above throws. This rethrows checked exceptions without declaring them.
      throw sneakyThrow(thrown);
    }
  }

  /** Throws {@code thrown} without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets any throwable pass undeclared. The return type only lets callers
    // write throw.
    throw (T) thrown;
  }

  /**
   * Rethrows the errors that no stream may swallow (VirtualMachineError, ThreadDeath, LinkageError);
   * any other throwable returns, for the caller to report or deliver.
   */
  @SuppressWarnings("removal")
  public static void throwIfFatal(Throwable t) {
    if (t instanceof VirtualMachineError) {
      throw (VirtualMachineError) t;
    }
    if (t instanceof ThreadDeath) {
      throw (ThreadDeath) t;
    }
    if (t instanceof LinkageError) {
      throw (LinkageError) t;
    }
  }
}
