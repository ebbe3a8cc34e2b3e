/*
 * Turns any error it receives into a thrown RxRuntimeException wrapping that error.
 */
package unnamed;

public final class ItemErrorRethrower implements ValueConsumer {
  @Override
  public final void accept(Object obj) {
    Throwable th = (Throwable) obj;
    throw new RxRuntimeException(th);
  }
}
