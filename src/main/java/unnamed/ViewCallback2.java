/*
 * Callback that takes a View; the toolbar's hintHandler has this type.
 */
package unnamed;

import android.view.View;

public interface ViewCallback2 {
  void onView(View view);
}
