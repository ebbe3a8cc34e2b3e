/*
 * Runnable that forwards run to its owner's refreshIfVisible.
 */
package unnamed;

final class UpdateRunnable implements Runnable {
   final DisplayItemPagerChildFragment owner;

   public UpdateRunnable(DisplayItemPagerChildFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.refreshIfVisible();
   }
}
