/*
 * Casts each accepted value to Throwable, then drops it without reporting it.
 */
package unnamed;

public final class IgnoringErrorConsumer2 implements ValueConsumer {
  @Override
  public final void accept(Object throwableObject) {
    Throwable throwable = (Throwable) throwableObject;
  }
}
