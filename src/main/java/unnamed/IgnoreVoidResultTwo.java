package unnamed;

/** Ignores a void result. */
public final class IgnoreVoidResultTwo implements ResultConsumer {
  @Override
  public final void accept(Object obj) {
    // Accepts null or Void. Any other value fails the cast.
    Void v = (Void) obj;
  }
}
