/*
 * Handles item clicks in the error overlay's view holder by reading the clicked view's tag. An
 * enabled LiteClickInfoSource also clicks the expand button and resolves its navigation endpoint;
 * a disabled but visible one resolves its service endpoint. Any other tag is ignored.
 */
package unnamed;

import android.view.View;

public final class ErrorOverlayTagListener implements ItemClickListener2 {
   public final PlayerErrorOverlay overlay;

   public ErrorOverlayTagListener(PlayerErrorOverlay overlay) {
      this.overlay = overlay;
   }

   @Override
   public final void onItemClick(ViewHolderBase holder, View view) {
      if (view.getTag() instanceof LiteClickInfoSource) {
         PlayerErrorOverlay overlay = this.overlay;
         LiteClickInfoSource tag = (LiteClickInfoSource)view.getTag();
         if (tag.isEnabled()) {
            overlay.expandButton.performClick();
            overlay.clickHandler.resolve(tag.getNavigationEndpoint());
         } else if (tag.isVisible()) {
            overlay.clickHandler.resolve(tag.getServiceEndpoint());
         }
      }

   }
}
