/*
 * Cleanup that runs when the tooltip view reports dismissal. It settles the pending result,
 * cancels the timeout future, restores accessibility on the hidden view, removes the back callback
 * and clears the popup.
 */
package unnamed;

import android.view.View;

public final class AppTourDismissListener implements TourRestartListener2 {
  public final HintPresenter tourState;

  public AppTourDismissListener(HintPresenter tourState) {
    this.tourState = tourState;
  }

  @Override
  public final void onDismissed(int reason) {
    HintPresenter state = this.tourState;

    if (state.popup != null) {
      // DISMISSED is emitted and the emitter completed only while a popup is still recorded, so a
      // repeated dismissal emits nothing.
      state.pendingResult.b(TooltipResult.DISMISSED);
      state.pendingResult.a();
    }
    state.pendingFuture.cancel(false);

    // Make the view hidden while the tooltip was shown accessible again
    View hiddenView = state.hintLogger.activity.findViewById(2131430084);
    if (hiddenView != null) {
      hiddenView.setImportantForAccessibility(0);
    }

    // Remove the back callback
    state.backCallback.callback.remove();
    state.popup = null;
  }
}
