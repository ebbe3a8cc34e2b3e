/*
 * Click listener for the dialog's succeed button: it reports success with null result data,
 * without starting any real payment.
 */
package unnamed;

import android.content.DialogInterface;

public final class SucceedDialogListener implements android.content.DialogInterface.OnClickListener {

  public final PaymentCallbacks callbacks;

  public SucceedDialogListener(PaymentCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    callbacks.onSucceeded(null);
  }
}
