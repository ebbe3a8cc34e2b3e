package unnamed;

/** Ignores a void result. */
public final class IgnoreVoidResultOne implements SuccessConsumer {
  @Override
  public final void accept(Object o) {
    // Accepts null or Void. Any other value fails the cast.
    Void v = (Void) o;
  }
}
