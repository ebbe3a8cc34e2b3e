/*
 * Groups items in a linked list with a fixed maximum size and a mutable count that starts at zero.
 */
package unnamed;

import java.util.LinkedList;

final class ItemBucket {
  public final int maxSize;
  public final LinkedList items;
  public int count;

  public ItemBucket(int maxSize) {
    this.items = new LinkedList<>();
    this.maxSize = maxSize;
  }
}
