/*
 * Action that reports success to the handler's callbacks with the result intent it captured; it
 * runs when the token request emits.
 */
package unnamed;

import android.content.Intent;

public final class PaymentCallbackRunnable implements Action5 {

  public final PaymentActivityResultHandler holder;
  public final Intent data;

  public PaymentCallbackRunnable(PaymentActivityResultHandler holder, Intent data) {
    this.holder = holder;
    this.data = data;
  }

  @Override
  public final void run() {
    holder.callbacks.onSucceeded(data);
  }
}
