/*
 * Holds a view; the constructor reads its visibility, so a null view throws.
 */
package unnamed;

import android.view.View;

public final class ViewSnapshot {
  final View view;

  public ViewSnapshot(View view) {
    this.view = view;
    int visibility = view.getVisibility();
  }
}
