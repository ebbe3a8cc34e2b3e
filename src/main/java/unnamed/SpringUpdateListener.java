/*
 * Moves the view so its top follows each spring value, truncated to an int, and fades it by how
 * far it sits below initialTop. Example: initialTop 100, height 50 and value 137.8 give top 137
 * and alpha 1 - 37/50 = 0.26. A zero height makes the float division non-finite rather than
 * throwing.
 */
package unnamed;

import android.view.View;

public final class SpringUpdateListener implements SpringValueListener {

  public final SnackbarSwipeBehavior behavior;
  public final View view;

  public SpringUpdateListener(SnackbarSwipeBehavior behavior, View view) {
    this.behavior = behavior;
    this.view = view;
  }

  @Override
  public final void onValueUpdate(float value) {
    View v = this.view;
    int targetTop = (int) value;
    int currentTop = v.getTop();
    int delta = targetTop - currentTop;
    AccessibilityCompat accessibilityCompat = AccessibilityDefaults.DEFAULT;
    v.offsetTopAndBottom(delta);
    float height = v.getHeight();
    int initialTop = behavior.initialTop;
    float progress = (targetTop - initialTop) / height;
    float newAlpha = 1.0F - progress;
    v.setAlpha(newAlpha);
  }
}
