/*
 * Removes layout.l and layout.m from the layout's queued callbacks and cancels the animator held
 * in j, if any. It then starts a translationY animation of c to minus its height, with listener k,
 * and stores that animator back in j.
 */
package unnamed;

import android.support.v7.widget.ActionBarOverlayLayout;
import android.view.ViewPropertyAnimator;

public final class HideActionBarRunnable implements Runnable {
   final ActionBarOverlayLayout layout;

   public HideActionBarRunnable(ActionBarOverlayLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void run() {
      ActionBarOverlayLayout layout = this.layout;
      layout.removeCallbacks(layout.l);
      layout.removeCallbacks(layout.m);
      ViewPropertyAnimator animator = layout.j;
      if (animator != null) {
         animator.cancel();
      }

      layout.j = layout.c.animate().translationY((float)(-layout.c.getHeight())).setListener(layout.k);
   }
}
