package unnamed;

import android.view.View;

/**
 * Ignores the view and returns the second argument as a PanelState.
 */
public final class ViewHandleSelector implements Function3 {

   @Override
   public final Object apply(Object x1, Object x2) {
      View panel = (View)x1;
      return (PanelState)x2;
   }
}
