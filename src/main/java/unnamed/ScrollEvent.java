/*
 * An event carrying a payload and a silent flag, which passes its source tag to BaseEvent2.
 */
package unnamed;

public final class ScrollEvent extends BaseEvent2 {

  public final EventPayload payload;
  public final boolean isSilent;

  public ScrollEvent(EventTag source, EventPayload payload, boolean isSilent) {
    super(source);
    this.payload = payload;
    this.isSilent = isSilent;
  }
}
