package unnamed;

/** Wraps a throwable in an Exception. */
public final class ExceptionMapper implements Mapper {
  @Override
  public final java.lang.Object apply(Object obj) {
    // Input must be a Throwable; anything else throws ClassCastException.
    return new Exception((Throwable) obj);
  }
}
