/*
 * List that forwards every read and write to a wrapped list and, after each successful change,
 * reports the affected positions through a ListUpdateNotifier. Reads go straight to the delegate.
 * subList returns the delegate's own sublist, so changes made through it are not reported.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;

public class NotifyingList extends AbstractList {
  public final List delegate;
  public final ListUpdateNotifier notifier;

  protected NotifyingList(List delegate, ListUpdateNotifier notifier) {
    this.delegate = delegate;
    this.notifier = notifier;
  }

  public void add(int index, Object object) {
    this.delegate.add(index, object);
    this.notifier.notifyItemInserted(index);
  }

  public boolean addAll(int index, Collection c) {
    // A null collection throws NullPointerException here. The notification uses c.size() at index;
    // e.g. adding three items at 2 reports onInserted(2, 3).
    c.getClass();
    boolean modified = this.delegate.addAll(index, c);
    if (modified) {
      this.notifier.notifyItemRangeInserted(index, c.size());
    }

    return modified;
  }

  public void clear() {
    // An empty list sends no notification; otherwise the size is read before clearing, e.g. five
    // items report onRemoved(0, 5).
    if (!this.delegate.isEmpty()) {
      int size = this.delegate.size();
      this.delegate.clear();
      this.notifier.notifyItemRangeRemoved(0, size);
    }

  }

  public final boolean contains(Object object) {
    return this.delegate.indexOf(object) >= 0;
  }

  public final Object get(int position) {
    return this.delegate.get(position);
  }

  public final boolean isEmpty() {
    return this.delegate.isEmpty();
  }

  public Object remove(int index) {
    Object removed = this.delegate.remove(index);
    // A single removal is reported as a range with count 1.
    this.notifier.notifyItemRangeRemoved(index, 1);
    return removed;
  }

  public final Object set(int index, Object object) {
    Object previous = this.delegate.set(index, object);
    this.notifier.notifyItemRangeChanged(index, 1);
    return previous;
  }

  public final int size() {
    return this.delegate.size();
  }

  public final List subList(int fromIndex, int toIndex) {
    return this.delegate.subList(fromIndex, toIndex);
  }

  /**
   * Appends by calling the indexed overload at the current end, so it sends the same notification.
   */
  public final boolean addAll(Collection c) {
    return this.addAll(this.delegate.size(), c);
  }
}
