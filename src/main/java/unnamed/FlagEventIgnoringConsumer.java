/*
 * Only casts its argument to FlagEvent, so any other non-null type throws ClassCastException.
 */
package unnamed;

public final class FlagEventIgnoringConsumer implements ValueConsumer {
  @Override
  public final void accept(Object flagEvent) {
    FlagEvent flags = (FlagEvent) flagEvent;
  }
}
