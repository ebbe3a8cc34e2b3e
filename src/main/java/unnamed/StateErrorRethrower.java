/*
 * Rethrows each received error wrapped in an RxRuntimeException.
 */
package unnamed;

public final class StateErrorRethrower implements ValueConsumer {
  @Override
  public final void accept(Object error) {
    Throwable th = (Throwable) error;
    throw new RxRuntimeException(th);
  }
}
