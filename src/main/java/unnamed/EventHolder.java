package unnamed;

/**
 * Holds the event sink that the component hands to its users.
 */
public final class EventHolder {
  public final EventSink sink;

  public EventHolder(EventSink sink) {
    this.sink = sink;
  }
}
