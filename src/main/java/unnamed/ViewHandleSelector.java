/*
 * Ignores the View and returns the second argument cast to PanelState.
 */
package unnamed;

import android.view.View;

public final class ViewHandleSelector implements bvlt {

   @Override
   public final Object a(Object x1, Object x2) {
      View panel = (View)x1;
      return (PanelState)x2;
   }
}
