/*
 * Holds one list of events as a BatchHolder, keeping the list reference it is given.
 */
package unnamed;

import java.util.List;

public final class EventBatch2 implements BatchHolder {
  public final List events;

  public EventBatch2(List list) {
    this.events = list;
  }
}
