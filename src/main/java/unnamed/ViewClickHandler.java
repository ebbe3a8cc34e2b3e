/*
 * Click handler that passes the clicked view, its ViewThree model and the conversion context to
 * TouchActionBinder.dispatchView, which sets up the item's action consumers; the click dimensions
 * are ignored.
 */
package unnamed;

import android.view.View;

/**
 * Executes the primary action when the view is clicked.
 */
public final class ViewClickHandler implements OnClickHandler {
  public final TouchActionBinder binder;
  public final ViewThree viewModel;
  public final ConversionContext conversionContext;

  public ViewClickHandler(final TouchActionBinder binder, final ViewThree viewModel, final ConversionContext conversionContext) {
    this.binder = binder;
    this.viewModel = viewModel;
    this.conversionContext = conversionContext;
  }

  @Override
  public final void onClick(final View view, final Dimensions2 dimensions2) {
    this.binder.dispatchView(view, this.viewModel, this.conversionContext);
  }
}
