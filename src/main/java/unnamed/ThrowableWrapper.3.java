package unnamed;

/**
 * Wraps the input as the cause of a new Exception. A non-Throwable argument throws
 * ClassCastException.
 */
public final class ThrowableWrapper implements Function2 {

  @Override
  public final Object apply(Object obj) {
    return (Exception) new Exception((Throwable)obj);
  }
}
