/*
 * handle always throws, ClassCastException unless the event is a HandledUpdateEvent,
 * NullPointerException otherwise; isEager is false.
 */
package unnamed;

public final class ThrowingUpdateEventHandler implements EventHandler {

  @Override
  public final void handle(Object event) {
    HandledUpdateEvent updateEvent = (HandledUpdateEvent) event;
    throw null;
  }

  @Override
  public final boolean isEager() {
    return false;
  }
}
