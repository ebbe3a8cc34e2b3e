/*
 * Click handler that dismisses the shared HintPresenter's current popup view with reason 1. Clicks
 * that arrive after the popup was cleared are skipped by the null check.
 */
package unnamed;

import android.view.View;

public final class AppTourTimeoutClickListener implements View.OnClickListener {
  public final HintPresenter tourState;

  public AppTourTimeoutClickListener(HintPresenter tourState) {
    this.tourState = tourState;
  }

  @Override
  public final void onClick(View view) {
    HintPresenter state = this.tourState;
    if (state.popup != null) {
      HintTooltip popup = state.popup;
      HintTooltipView tooltipView = popup.view;
      tooltipView.dismiss(1);
    }
  }
}
