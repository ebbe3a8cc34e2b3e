package unnamed;

/**
 * Error callback that rethrows the received Throwable inside an RxRuntimeException.
 */
public final class RxErrorThrowingConsumer implements Consumer2 {
  @Override
  public final void accept(Object obj) {
    throw new RxRuntimeException((Throwable) obj);
  }
}
