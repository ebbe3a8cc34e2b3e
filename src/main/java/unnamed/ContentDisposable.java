/*
 * Undoes ContentListConsumer's work for one ContentContainer: dispose empties the held
 * controller's container, clears its active ad and disposes that ad, then nulls both currentAd and
 * currentItem.
 */
package unnamed;

final class ContentDisposable implements Disposable {
   final ContentContainer owner;

   public ContentDisposable(ContentContainer owner) {
      this.owner = owner;
   }

   @Override
   public final boolean isDisposed() {
      return this.owner.currentItem == null;
   }

   @Override
   public final void dispose() {
      ContentContainer owner = this.owner;
      OverlayController currentItem = owner.currentItem;
      // With no controller held, dispose does nothing, and isDisposed already reports true.
      if (currentItem != null) {
         currentItem.container.removeAllViews();
         currentItem.adLayoutManager.setActiveAd(null);
         OverlayAd currentAd = currentItem.currentAd;
         if (currentAd != null) {
            currentAd.dispose();
         }

         currentItem.currentAd = null;
         owner.currentItem = null;
      }

   }
}
