package unnamed;

import java.util.Arrays;

/**
 * Growable array of items: add appends to elements, count is how many are held; shared marks that
 * the array has been handed out, so the next add copies it first.
 */
public final class ItemsSink {
  public Object[] elements;
  public int count;
  public boolean shared;

  public ItemsSink(int initialCapacity) {
    this.elements = new Object[initialCapacity];
  }

  public final void add(Object item) {
    if (item == null) {
      throw new NullPointerException("at index " + count);
    }
    if (count == elements.length) {
      elements = Arrays.copyOf(elements, Math.max(4, count + (count >> 1) + 1));
      shared = false;
    } else if (shared) {
      elements = elements.clone();
      shared = false;
    }
    elements[count++] = item;
  }
}
