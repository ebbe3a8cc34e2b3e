/*
 * Rethrows each received error wrapped in an RxRuntimeException.
 */
package unnamed;

public final class MediaSessionErrorRethrower implements ValueConsumer {
  @Override
  public final void accept(Object obj) {
    Throwable th = (Throwable) obj;
    throw new RxRuntimeException(th);
  }
}
