package unnamed;

/**
 * Builder for EventInfo, seeded with its shared default instance.
 */
public final class EventInfoBuilder extends bdhk implements bdiw {
  public EventInfoBuilder() {
    super(EventInfo.defaultInstance);
  }
}
