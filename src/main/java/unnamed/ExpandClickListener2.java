/*
 * On a click, posts playerStateStream.showControls to the expand icon, so the controls are shown
 * in a later pass of the view's message queue rather than inside the click handler.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ExpandClickListener2 implements View.OnClickListener {
   public final ImageView expandIcon;
   public final PlayerErrorOverlay overlay;

   public ExpandClickListener2(PlayerErrorOverlay overlay, ImageView expandIcon) {
      this.overlay = overlay;
      this.expandIcon = expandIcon;
   }

   @Override
   public final void onClick(View view) {
      Runnable runnable = this.overlay.playerStateStream::showControls;
      this.expandIcon.post(runnable);
   }
}
