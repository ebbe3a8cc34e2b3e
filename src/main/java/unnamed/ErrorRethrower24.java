package unnamed;

/**
 * Error callback that rethrows the received Throwable wrapped in RxRuntimeException.
 */
public final class ErrorRethrower24 implements Consumer2 {
  @Override
  public void accept(Object event) {
    throw new RxRuntimeException((Throwable) event);
  }
}
