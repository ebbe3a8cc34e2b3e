package unnamed;

/**
 * List entry shown while a page loads; removePlaceholders finds these by type.
 */
public final class PlaceholderItem {
   public PlaceholderItem() {
   }

   public PlaceholderItem(int unused) {
   }
}
