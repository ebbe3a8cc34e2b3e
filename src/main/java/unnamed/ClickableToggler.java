/*
 * PairListener that, when enabled, sets a view's clickable state to the inverse of the given
 * Boolean. When disabled it does nothing.
 */
package unnamed;

import android.view.View;

public final class ClickableToggler implements PairListener {

  public final boolean enabled;

  public ClickableToggler(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final void accept(Object eventData, Object element) {
    boolean enabled = this.enabled;
    View view = (View) eventData;
    Boolean clickable = (Boolean) element;

    if (enabled) {
      view.setClickable(!clickable);
    }
  }
}
