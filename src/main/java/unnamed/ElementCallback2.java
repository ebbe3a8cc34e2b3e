/*
 * Callbacks that the view's broadcast consumers notify about touch exploration, contrast, layout
 * state and window size changes.
 */
package unnamed;

import androidx.core.graphics.Insets;
import android.util.Size;

public interface ElementCallback2 {
   void onTouchExplorationChanged(Boolean state);

   void onContrastChanged(int contrast);

   void onStateUpdated(boolean isRtl, int horizontalSizeClass, int verticalSizeClass, PartialMessage state);

   void onSizeChanged(Size size, Insets insets, int orientation);

}
