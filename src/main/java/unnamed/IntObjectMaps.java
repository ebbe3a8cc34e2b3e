/*
 * Lazy deletion for SparseArrayMap. removeAt marks a slot with the REMOVED sentinel and sets
 * needsGc. compact later moves the surviving key and value pairs down, nulls vacated value slots,
 * clears needsGc and shrinks size.
 */
package unnamed;

public final class IntObjectMaps
{
  public static final Object REMOVED = new Object();

  public static final void removeAt(SparseArrayMap map, int key)
  {
    // A negative index means the key is absent, and the map is left unchanged.
    int index = ArrayUtils.binarySearchInt(map.keys, map.size, key);
    if (index >= 0)
    {
      Object[] values = map.values;
      if (values[index] != REMOVED)
      {
        values[index] = REMOVED;
        map.needsGc = true;
      }
    }
  }

  public static final void compact(SparseArrayMap map)
  {
    int size = map.size;
    int[] keys = map.keys;
    Object[] values = map.values;
    int kept = 0;
    int index = 0;
    while (index < size)
    {
      Object value = values[index];
      if (value != REMOVED)
      {
        if (index != kept)
        {
          keys[kept] = keys[index];
          values[kept] = value;
          // Example: values [a, REMOVED, c] with size 3 become [a, c, null] with size 2.
          values[index] = null;
        }
        kept++;
      }
      index++;
    }
    map.needsGc = false;
    map.size = kept;
  }
}
