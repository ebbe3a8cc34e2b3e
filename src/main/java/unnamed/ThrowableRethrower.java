/*
 * Wraps each received Throwable in an RxRuntimeException and throws it.
 */
package unnamed;

public final class ThrowableRethrower implements ValueConsumer {
  @Override
  public void accept(Object e) {
    throw new RxRuntimeException((Throwable) e);
  }
}
