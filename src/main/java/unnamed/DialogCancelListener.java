/*
 * Dialog cancel listener that reports a dismissed dialog, such as one closed with the back button
 * or by an outside touch, as a cancelled payment.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener
    implements android.content.DialogInterface.OnCancelListener {

  public final PaymentCallbacks callbacks;

  public DialogCancelListener(PaymentCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    callbacks.onCancelled();
  }
}
