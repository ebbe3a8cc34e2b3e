package unnamed;

import android.graphics.Rect;

public final class PanelStateCombiner implements Function4 {
   @Override
   public final Object apply(Object first, Object second, Object third, Object fourth) {
      Boolean open = (Boolean)first;
      Boolean docked = (Boolean)second;
      Rect bounds = (Rect)third;
      Maybes delegate = (Maybes)fourth;
      boolean isOpen = open;
      boolean isDocked = docked;
      return new EngagementPanelLayoutContext(isOpen, isDocked, delegate, bounds);
   }
}
