package unnamed;

import android.view.View;

/**
 * Callback an element builder keeps for its children; it is told about a view event on the element
 * view and one of its child views.
 */
public interface ChildCallback {
  void onViewEvent(View view, View childView);
}
