/*
 * Stateless item type with one shared EMPTY instance; the int constructor ignores its argument.
 */
package unnamed;

public final class PlaceholderItem3 {
   public static final PlaceholderItem3 EMPTY = new PlaceholderItem3(0);

   private PlaceholderItem3() {
   }

   public PlaceholderItem3(int value) {
   }
}
