/*
 * Fades the view toward each Float value received, using a VisibilityController with a
 * ViewFadeAnimator. The duration is the platform medium animation time, or 0 when the view has no
 * Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

public final class ViewHeightAnimator implements ValueConsumer {
   public final View view;

   public ViewHeightAnimator(View view) {
      this.view = view;
   }

   @Override
   public final void accept(Object value) {
      View view = this.view;
      Resources resources = view.getResources();
      int duration;
      if (resources != null) {
         duration = resources.getInteger(android.R.integer.config_mediumAnimTime);
      } else {
         duration = 0;
      }

      PanelAlphaUtil.setPanelAlpha(new VisibilityController(view, duration, new ViewFadeAnimator()), (Float)value);
   }
}
