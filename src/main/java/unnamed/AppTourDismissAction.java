/*
 * Action that dismisses the shared HintPresenter's current tooltip view with reason 1. With no
 * popup recorded, it does nothing.
 */
package unnamed;

public final class AppTourDismissAction implements Action5 {
  public final HintPresenter tourState;

  public AppTourDismissAction(HintPresenter state) {
    this.tourState = state;
  }

  @Override
  public final void run() {
    HintPresenter state = this.tourState;
    if (state.popup != null) {
      HintTooltip popup = state.popup;
      HintTooltipView tooltipView = popup.view;
      tooltipView.dismiss(1);
    }
  }
}
