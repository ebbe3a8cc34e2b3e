/*
 * Every handle call ends in an exception: ClassCastException for non-HandledEvent input, else
 * NullPointerException.
 */
package unnamed;

public final class ThrowingEventHandler implements EventHandler {

  @Override
  public final void handle(Object event) {
    HandledEvent handledEvent = (HandledEvent) event;
    throw null;
  }

  @Override
  public final boolean isEager() {
    return false;
  }
}
