/*
 * Handles the result of the external offer dialog launched from a ProxyBillingActivityV2. It
 * parses the billing response code from the returned intent and forwards it, with the intent's
 * extras, to the activity's ResultReceiver. It logs a warning unless the dialog ended with
 * RESULT_OK and response code 0, and it finishes the activity on every path.
 */
package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class ExternalOfferResultListener implements ActivityResultCallback {
   public final ProxyBillingActivityV2 activity;

   public ExternalOfferResultListener(ProxyBillingActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object o) {
      ActivityResult result = (ActivityResult) o;

      Intent data = result.getData();
      BillingResult billingResult = BillingLogger.extractResponse(data, "ProxyBillingActivityV2");
      int responseCode = billingResult.responseCode;

      ProxyBillingActivityV2 owner = this.activity;
      ResultReceiver receiver = owner.b;
      if (receiver != null) {
         // Forwarding happens before any finish() call, so the receiver hears the outcome on every
         // path; a null intent sends null extras.
         receiver.send(responseCode, data == null ? null : data.getExtras());
      }

      int resultCode = result.getResultCode();
      if (resultCode == -1) {
         if (responseCode == 0) {
            owner.finish();
            return;
         }
         resultCode = -1;
      }

      String msg = String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s",
              resultCode, responseCode);
      // 5 is Log.WARN, so the message is built even when the warning is then filtered out.
      // Example: resultCode 0 with responseCode 1 logs both numbers.
      if (Log.isLoggable("ProxyBillingActivityV2", 5)) {
         Log.w("ProxyBillingActivityV2", msg);
      }
      owner.finish();
   }
}
