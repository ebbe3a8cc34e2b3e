/*
 * Failure callback for the tooltip timeout future in ContextualAppTourShower; it only casts the
 * value to Throwable.
 */
package unnamed;

public final class AppTourErrorConsumer implements ValueConsumer {

  @Override
  public final void accept(Object value) {
    Throwable error = (Throwable) value;
  }
}
