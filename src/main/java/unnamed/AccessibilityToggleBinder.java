/*
 * Sets a view's accessibility delegate to a CheckedAccessibilityDelegate carrying the Boolean that
 * ToggleBinder picks, with false as the low value and true as the high value.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class AccessibilityToggleBinder extends ToggleBinder {
  @Override
  protected final void applyValue(View view, Object value) {
    // The cast holds because only the two Booleans passed to super ever reach applyValue.
    boolean isInfoUpdated = (Boolean) value;
    view.setAccessibilityDelegate(new CheckedAccessibilityDelegate(isInfoUpdated));
  }

  public AccessibilityToggleBinder(int viewTypeId, List metKeys, StyleHolder dataSource, boolean highWhenInactive) {
    super(viewTypeId, metKeys, dataSource, Boolean.FALSE, Boolean.TRUE, highWhenInactive);
  }
}
