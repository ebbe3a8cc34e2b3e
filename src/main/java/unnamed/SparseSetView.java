/*
 * Live Set view over an ArrayMap. size reads the map directly, and iteration goes through a
 * ContainerEntryIterator on the same map.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SparseSetView extends AbstractSet {
  public final ArrayMap set;

  public SparseSetView(ArrayMap set) {
    this.set = set;
  }

  @Override
  public final Iterator iterator() {
    ArrayMap set = this.set;
    return new ContainerEntryIterator(set);
  }

  @Override
  public final int size() {
    return set.size();
  }
}
