/*
 * Forwards a click on the autonav action text to every listener in the overlay's listener set by
 * calling onAction on each.
 */
package unnamed;

import android.view.View;

import java.util.Set;

public final class AutonavActionClickListener implements View.OnClickListener {
  public final AutonavOverlayView view;

  public AutonavActionClickListener(AutonavOverlayView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View view) {
    AutonavOverlayView overlayView = this.view;

    // The set is a HashSet, so the order in which listeners are called is unspecified.
    for (OverlayListener listener : (Set<OverlayListener>) overlayView.listeners) {
      listener.onAction();
    }
  }
}
