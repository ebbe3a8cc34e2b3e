/*
 * Takes the collapsed flag from PlayerErrorPresenter's mode chain and fades the message view and
 * expand button. A true flag fades them to alpha 0 with a ViewHider, and a false flag fades them
 * back in.
 */
package unnamed;

import android.view.View;

public final class ErrorOverlayVisibilityConsumer implements ValueConsumer {
   public final PlayerErrorOverlay overlay;

   public ErrorOverlayVisibilityConsumer(PlayerErrorOverlay overlay) {
      this.overlay = overlay;
   }

   @Override
   public final void accept(Object value) {
      boolean collapsed = (Boolean)value;
      PlayerErrorOverlay overlay = this.overlay;
      if (collapsed) {
         View[] views = new View[]{overlay.messageView, overlay.expandButton};
         ViewAnimationUtil.fadeTo(0.0F, 2, new ViewHider(), views);
      } else {
         ViewAnimationUtil.fadeIn(false, 2, overlay.messageView, overlay.expandButton);
      }
   }
}
