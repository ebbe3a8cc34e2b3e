/*
 * Full-size overlay view whose label is whatever was last written to the public label field, and
 * null until it is set.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class TextOverlayItem extends ViewHostFrameLayout {
   public String label;

   @Override
   public final ViewGroup.LayoutParams createLayoutParams() {
      return new ViewGroup.LayoutParams(-1, -1);
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   public TextOverlayItem(Context context) {
      super(context, 0);
   }
}
