package unnamed;

/**
 * Consumes and ignores the {@link Throwable} supplied in the event of an error.
 */
public final class ErrorLogger3
    implements ValueConsumer {
  @Override
  public void accept(Object event) {
    // A non-Throwable argument throws ClassCastException here; a Throwable is dropped.
    Throwable throwable = (Throwable) event;
  }
}
