/*
 * Long-click handler that passes the view, its model and the conversion context to
 * TouchActionBinder.dispatchView. It always returns true, even when no enclosing list item was
 * found, and ignores the dimensions.
 */
package unnamed;

import android.view.View;

/**
 * Executes the secondary action when the view is long clicked.
 */
public final class ViewLongClickHandler implements OnLongClickHandler {
  public final TouchActionBinder binder;
  public final ViewThree viewModel;
  public final ConversionContext conversionContext;

  public ViewLongClickHandler(final TouchActionBinder binder, final ViewThree viewModel, final ConversionContext conversionContext) {
    this.binder = binder;
    this.viewModel = viewModel;
    this.conversionContext = conversionContext;
  }
  @Override
  public final boolean onLongClick(final View view, final Dimensions2 dimensions2) {
    this.binder.dispatchView(view, this.viewModel, this.conversionContext);
    return true;
  }
}
