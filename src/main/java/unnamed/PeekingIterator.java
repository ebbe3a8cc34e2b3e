/*
 * Iterator that reads one element ahead from its delegate, starting in the constructor, and uses a
 * null buffered value to mark the end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PeekingIterator implements Iterator {
  public final Iterator delegate;
  public Object peeked;

  public PeekingIterator(Iterator delegate) {
    delegate.getClass();
    this.delegate = delegate;
    peeked = delegate.hasNext() ? delegate.next() : null;
  }

  public final boolean hasNext() {
    // Since null marks the end, a null element from the delegate ends iteration and any later
    // elements are never returned.
    return peeked != null;
  }

  public final Object next() {
    Object next = peeked;
    if (next == null) {
      throw new NoSuchElementException();
    } else {
      this.peeked = delegate.hasNext() ? delegate.next() : null;
      return next;
    }
  }

  @Override public final void remove() {
    throw new UnsupportedOperationException();
  }
}
