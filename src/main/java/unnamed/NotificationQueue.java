/*
 * Holds one ArrayDeque per instance in a public final field; the deque itself stays mutable.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

public final class NotificationQueue {
  public final Deque queue = new ArrayDeque();
}
