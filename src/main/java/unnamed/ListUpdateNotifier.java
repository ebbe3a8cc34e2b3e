/*
 * Sends each list change to every ListUpdateCallback in the public observers set; NotifyingList
 * calls it after each mutation. Because observers is a HashSet, the order of calls among observers
 * is unspecified. Adding or removing an observer from inside a callback during a notification can
 * make the iterator throw ConcurrentModificationException.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public class ListUpdateNotifier {
  public final HashSet observers = new HashSet();

  /**
   * A single insert is reported as a range with count 1.
   */
  public final void notifyItemInserted(int position) {
    Iterator iterator = this.observers.iterator();

    while(iterator.hasNext()) {
      ((ListUpdateCallback)iterator.next()).onInserted(position, 1);
    }

  }

  public final void notifyItemRangeChanged(int start, int size) {
    Iterator iterator = this.observers.iterator();

    while(iterator.hasNext()) {
      ((ListUpdateCallback)iterator.next()).onChanged(start, size);
    }

  }

  public final void notifyItemRangeInserted(int start, int size) {
    Iterator iterator = this.observers.iterator();

    while(iterator.hasNext()) {
      ((ListUpdateCallback)iterator.next()).onInserted(start, size);
    }

  }

  public final void notifyItemRangeRemoved(int start, int size) {
    Iterator iterator = this.observers.iterator();

    while(iterator.hasNext()) {
      ((ListUpdateCallback)iterator.next()).onRemoved(start, size);
    }

  }

  public final void notifyItemMoved(int fromPosition, int toPosition) {
    Iterator iterator = this.observers.iterator();

    while(iterator.hasNext()) {
      ((ListUpdateCallback)iterator.next()).onMoved(fromPosition, toPosition);
    }

  }
}
