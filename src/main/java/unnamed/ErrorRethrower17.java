/*
 * Consumer that rethrows each received Throwable wrapped in an RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrower17 implements ValueConsumer {
  @Override
  public final void accept(Object obj) {
    throw new RxRuntimeException((Throwable) obj);
  }
}
