/*
 * Runs the view model's second child as an action through TouchActionBinder.dispatchAction, using
 * the accepted SenderStateMessage and the stored conversion context. TouchActionBinder stores it
 * on a list item view's tag when isFlagB holds.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Handles executing the secondary action of a view.
 */
public final class SecondaryActionConsumer implements Consumer {
  public final TouchActionBinder binder;
  public final ViewThree viewModel;
  public final ConversionContext conversionContext;

  public SecondaryActionConsumer(final TouchActionBinder binder, final ViewThree viewModel, final ConversionContext conversionContext) {
    this.binder = binder;
    this.viewModel = viewModel;
    this.conversionContext = conversionContext;
  }

  @Override
  public final void accept(final Object o) {
    binder.dispatchAction(viewModel.getSecondChild(), (SenderStateMessage) o, conversionContext);
  }

  public final Consumer andThen(final Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
