package unnamed;

/**
 * Player event for a timeline update. Its log name appears nowhere, so it keeps the base's null
 * name; inherits the no-op log and isEnabled returning true.
 */
public final class TimelineUpdatedEvent extends LoggableEvent {
  public TimelineUpdatedEvent() {
    super((PrivateConstructorTag) null);
  }
}
