package unnamed;

/**
 * Error callback rethrowing the received Throwable wrapped in RxRuntimeException.
 */
public final class ThrowableRethrower implements Consumer2 {
  @Override
  public void accept(Object e) {
    throw new RxRuntimeException((Throwable) e);
  }
}
