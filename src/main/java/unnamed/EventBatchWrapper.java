/*
 * Holds a list of events behind the BatchHolder interface, storing the reference passed in.
 */
package unnamed;

import java.util.List;

/** wrapper for event batch */
final class EventBatchWrapper implements BatchHolder {
  public final List events;

  public EventBatchWrapper(List list) {
    this.events = list;
  }
}
