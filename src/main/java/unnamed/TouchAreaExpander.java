/*
 * Grows the target's hit rectangle to at least slop pixels and installs it as a TouchDelegate on
 * the host view. Vertical mode grows the height downward and the width on both sides; otherwise
 * only the height grows, downward. The hit rect comes from the target's current position, so the
 * result reflects the layout at the time run() executes.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class TouchAreaExpander implements Runnable {
   public final View target;
   public final boolean vertical;
   public final int slop;
   public final View delegateHost;

   public TouchAreaExpander(View target, boolean vertical, int slop, View delegateHost) {
      this.target = target;
      this.vertical = vertical;
      this.slop = slop;
      this.delegateHost = delegateHost;
   }

   @Override
   public final void run() {
      Rect pad = new Rect();
      this.target.getHitRect(pad);
      if(this.vertical) {
         // For example, slop 48 with height 30 adds 18 to the bottom.
         int extraHeight = this.slop - pad.height();
         if(extraHeight > 0) {
            pad.bottom += extraHeight;
         }

         // Widen symmetrically, giving the odd pixel to the right side.
         int extraWidth = this.slop - pad.width();
         if(extraWidth > 0) {
            // For example, an extra 5 moves left by 2 and right by 3.
            pad.left -= extraWidth >> 1;
            pad.right += (extraWidth + 1) / 2;
         }
      } else {
         // The bottom becomes top plus the larger of slop and height, so a taller rect keeps its
         // size.
         pad.bottom = pad.top + Math.max(this.slop, pad.height());
      }

      this.delegateHost.setTouchDelegate(new TouchDelegate(pad, this.target));
   }
}
