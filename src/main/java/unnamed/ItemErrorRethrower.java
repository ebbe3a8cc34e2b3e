package unnamed;

public final class ItemErrorRethrower implements Consumer2 {
  @Override
  public final void accept(Object obj) {
    Throwable th = (Throwable) obj;
    throw new RxRuntimeException(th);
  }
}
