/*
 * Holds the DisplayMetrics object taken from a context's resources at construction, for later
 * reads of display size and density.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DisplayInfo {
   public final DisplayMetrics displayMetrics;

   public DisplayInfo(Context context) {
      super();
      Resources resources = context.getResources();
      DisplayMetrics metrics = resources.getDisplayMetrics();
      this.displayMetrics = metrics;
   }
}
