/*
 * The two layout kinds that AdSlotContext.resolveAdLayoutType can return.
 */
package unnamed;

enum AdLayoutType {
   WATCH,
   REELS;

   private AdLayoutType() {
   }
}
