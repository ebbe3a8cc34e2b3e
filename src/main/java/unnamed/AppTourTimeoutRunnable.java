/*
 * Runnable that dismisses the current popup with reason 1. ContextualAppTourShower wraps it in the
 * back-press callback, so Back closes the tooltip.
 */
package unnamed;

public final class AppTourTimeoutRunnable implements Runnable {
  public final HintPresenter tourState;

  public AppTourTimeoutRunnable(HintPresenter state) {
    this.tourState = state;
  }

  @Override
  public final void run() {
    HintPresenter state = this.tourState;
    if (state.popup != null) {
      HintTooltip tooltip = state.popup;
      HintTooltipView view = tooltip.view;
      view.dismiss(1);
    }
  }
}
