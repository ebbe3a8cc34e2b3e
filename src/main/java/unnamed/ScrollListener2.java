package unnamed;

import android.view.View;

/**
 * Hears the drags of an Elements view (ElementsBinder2.addDragEndListener).
 */
public interface ScrollListener2 {
  void onDrag(View view, Dimensions2 dimensions, Dimensions2 previousDimensions, float scaleX, float scaleY);
}
