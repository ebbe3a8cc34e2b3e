/*
 * Click handler for the tooltip view. Any click reports CLICKED through the pending result emitter
 * stored on the shared HintPresenter.
 */
package unnamed;

import android.view.View;

public final class AppTourCloseButtonListener implements View.OnClickListener {
  public final HintPresenter tourState;

  public AppTourCloseButtonListener(HintPresenter tourState) {
    this.tourState = tourState;
  }

  @Override
  public final void onClick(View v) {
    HintPresenter state = this.tourState;
    state.pendingResult.b(TooltipResult.CLICKED);
  }
}
