/*
 * Iterator over the keys of an androidx ArrayMap, sized from the map at construction. It reads
 * keys and removes entries by index in that map.
 */
package unnamed;

import androidx.collection.ArrayMap;

public final class SparseSetIterator extends RemovableIndexIterator {
  final ArrayMap set;

  public SparseSetIterator(ArrayMap set) {
    super(set.size());
    this.set = set;
  }

  @Override
  protected final Object elementAt(int index) {
    return set.keyAt(index);
  }

  @Override
  protected final void removeAt(int index) {
    set.removeAt(index);
  }
}
