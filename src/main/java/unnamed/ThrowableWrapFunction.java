package unnamed;

public final class ThrowableWrapFunction implements bacb {
  @Override
  public final Object apply(Object obj) {
    // Input must be a Throwable; it becomes the cause of the new exception.
    return new WrappedThrowableException((Throwable) obj);
  }
}
