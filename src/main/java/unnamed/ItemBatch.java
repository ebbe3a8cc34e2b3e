/*
 * An event type whose constructor takes an item array but stores nothing.
 */
package unnamed;

public class ItemBatch {

  public ItemBatch(ItemType[] object) {
  }
}
