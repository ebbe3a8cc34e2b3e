/*
 * Throws each received value wrapped in an RxRuntimeException; a value that is not a Throwable
 * throws ClassCastException instead.
 */
package unnamed;

public final class ErrorRethrower24 implements ValueConsumer {
  @Override
  public void accept(Object event) {
    throw new RxRuntimeException((Throwable) event);
  }
}
