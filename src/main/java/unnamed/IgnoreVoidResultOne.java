package unnamed;

/** Ignores a void result. */
public final class IgnoreVoidResultOne implements ResultConsumer {
  @Override
  public final void accept(Object o) {
    // Accepts null or Void. Any other value fails the cast.
    Void v = (Void) o;
  }
}
