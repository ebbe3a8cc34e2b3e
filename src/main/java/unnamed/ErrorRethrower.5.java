package unnamed;

/**
 * Wraps any received Throwable in RxRuntimeException and throws it.
 */
public final class ErrorRethrower implements Consumer2 {
  @Override
  public final void accept(Object param) {
    Throwable throwable = (Throwable) param;
    throw new RxRuntimeException(throwable);
  }
}
