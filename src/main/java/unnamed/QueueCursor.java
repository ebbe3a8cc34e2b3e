/*
 * Pairs an owner snapshot with a deque, an index starting at -1, and the current EventCounts.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

final class QueueCursor {
  public final ConfigSnapshot owner;
  public final Deque queue = new ArrayDeque();
  int index = -1;
  EventCounts current;

  public QueueCursor(ConfigSnapshot owner) {
    this.owner = owner;
  }
}
