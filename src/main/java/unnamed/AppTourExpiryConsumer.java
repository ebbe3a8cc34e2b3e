/*
 * Success callback for the tooltip timeout future. When the delay completes and a popup is still
 * recorded, it dismisses that popup's view with reason 1.
 */
package unnamed;

public final class AppTourExpiryConsumer implements ValueConsumer {
  public final HintPresenter tourState;

  public AppTourExpiryConsumer(HintPresenter tourState) {
    this.tourState = tourState;
  }

  @Override
  public final void accept(Object value) {
    HintPresenter state = this.tourState;
    if (state.popup != null) {
      HintTooltip tooltip = state.popup;
      HintTooltipView tooltipView = tooltip.view;
      tooltipView.dismiss(1);
    }
  }
}
