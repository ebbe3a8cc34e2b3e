/*
 * Base class for events that carry an EventTag source, fixed at construction.
 */
package unnamed;

public abstract class BaseEvent2 {

  public final EventTag source;

  public BaseEvent2(EventTag source) {
    this.source = source;
  }
}
