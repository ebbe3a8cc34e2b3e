/*
 * Lowers the owner's pendingSuspendCount by one on each run and restores its item animator on the
 * run that brings the count to zero.
 */
package unnamed;

public final class CountdownRunnable implements Runnable {
   public final ItemListView owner;

   public CountdownRunnable(ItemListView owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ItemListView owner = this.owner;
      int count = owner.pendingSuspendCount;
      // A count already at 0 or below is left unchanged, so extra runs past zero do nothing.
      if (count > 0) {
         count--;
         owner.pendingSuspendCount = count;
         if (count == 0) {
            owner.restoreItemAnimator();
         }
      }
   }
}
