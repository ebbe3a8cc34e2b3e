package unnamed;

import androidx.collection.ArrayMap;

/**
 * Iterates the values of an ArrayMap by index; remove() deletes the whole entry from the map.
 */
public final class MapValueIterator extends RemovableIndexIterator {
  final ArrayMap map;

  public MapValueIterator(ArrayMap map) {
    // The size is read once here. Removals write through to the map.
    super(map.size());
    this.map = map;
  }

  @Override
  protected final Object elementAt(int index) {
    return map.valueAt(index);
  }

  @Override
  protected final void removeAt(int index) {
    map.removeAt(index);
  }
}
