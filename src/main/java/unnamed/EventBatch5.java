package unnamed;

import j$.util.DesugarCollections;

import java.util.List;

// Holds an unmodifiable list of view nodes together with a kind and an index.
public final class EventBatch5 implements EventAccessor {
  public final int kind;
  public final List<ViewNode> events;
  public final int index;

  /**
   * The list is wrapped unmodifiable. The index must be -1 when the kind is 3, and must not be -1
   * otherwise, or the constructor throws.
   */
  public EventBatch5(
      int kind,
      List<ViewNode> events,
      int index) {
    this.kind = kind;
    this.events = DesugarCollections.unmodifiableList(events);
    this.index = index;
    // Kind 3 has no index; every other kind needs one.
    if (kind == 3) {
      if (index != -1) {
        throw new IllegalArgumentException();
      }
    } else if (index == -1) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * An empty list throws here, because size - 1 is -1.
   */
  @Override
  public ViewNode lastEvent() {
    return events.get(events.size() - 1);
  }
}
