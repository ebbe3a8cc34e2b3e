/*
 * Click listener that turns a press on the dialog's fail button into a payment failure, taking the
 * message from the controller's error reporter called with a null argument; the clicked button
 * index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class FailDialogListener implements android.content.DialogInterface.OnClickListener {

  public final GooglePaymentBillingController controller;
  public final PaymentCallbacks callbacks;

  public FailDialogListener(GooglePaymentBillingController controller, PaymentCallbacks callbacks) {
    this.controller = controller;
    this.callbacks = callbacks;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ErrorReporter errorReporter = controller.errorReporter;
    callbacks.onFailed(errorReporter.getMessage(null));
  }
}
