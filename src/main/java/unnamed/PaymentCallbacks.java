/*
 * Final payment outcome sink: success with optional result data, a failure message, or
 * cancellation.
 */
package unnamed;

import android.content.Intent;

public interface PaymentCallbacks {
  void onSucceeded(Intent data);

  void onFailed(String message);

  void onCancelled();
}
