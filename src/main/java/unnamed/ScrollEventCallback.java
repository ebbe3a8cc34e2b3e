/*
 * Forwards each ScrollEvent to the owner's handleScroll on the calling thread; other event types
 * fail the cast.
 */
package unnamed;

public final class ScrollEventCallback implements EventHandler {

  public final EventTrackerService owner;

  public ScrollEventCallback(EventTrackerService owner) {
    this.owner = owner;
  }

  @Override
  public final void handle(Object o) {
    EventTrackerService owner = this.owner;

    ScrollEvent scrollEvent = (ScrollEvent) o;
    owner.handleScroll(scrollEvent);
  }

  @Override
  public final boolean isEager() {
    return false;
  }
}
