/*
 * Iterates a singly linked QueueNode chain from the given node and returns the nodes themselves.
 * remove unlinks the last returned node: it relinks that node's predecessor, or advances head when
 * the node was first, and then clears the node's next. remove must follow a call to next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NodeIterator implements Iterator {
  public QueueNode head;
  public QueueNode last;
  public QueueNode prev;
  public QueueNode next;

  public NodeIterator(QueueNode queueNode) {
    this.next = queueNode;
    this.head = next;
    this.last = null;
    this.prev = null;
  }

  @Override
  public final boolean hasNext() {
    return next != null;
  }

  @Override
  public final Object next() {
    QueueNode queueNode = this.next;
    if (queueNode == null) {
      throw new NoSuchElementException();
    }
    this.prev = this.last;
    this.last = queueNode;
    this.next = queueNode.next;
    return queueNode;
  }

  @Override
  public final void remove() {
    QueueNode c = this.last;
    QueueNode p = this.prev;
    QueueNode n = this.next;
    if (p == null) {
      this.head = n;
    } else {
      p.next = n;
    }
    this.last = p;
    c.next = null;
  }
}
