/*
 * Packs the latest open flag, docked flag, bounds Rect and optional delegate into one
 * LayoutSnapshot. The argument order matches the combineLatest call that uses it.
 */
package unnamed;

import android.graphics.Rect;
import com.google.common.base.Optional;

public final class PanelStateCombiner implements Function4 {
   @Override
   public final Object apply(Object first, Object second, Object third, Object fourth) {
      Boolean open = (Boolean)first;
      Boolean docked = (Boolean)second;
      Rect bounds = (Rect)third;
      Optional delegate = (Optional)fourth;
      boolean isOpen = open;
      boolean isDocked = docked;
      return new LayoutSnapshot(isOpen, isDocked, delegate, bounds);
   }
}
