/*
 * Handles the result of the alternative billing only dialog for a ProxyBillingActivityV2,
 * mirroring the external offer handler but reporting through the activity's other ResultReceiver
 * field. The response code parsed from the returned intent is forwarded with the intent's extras.
 * A warning is logged unless the dialog returned RESULT_OK with response code 0, and the activity
 * is finished on every path.
 */
package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class ProxyActivityV2ResultListener implements ActivityResultCallback {
   public final ProxyBillingActivityV2 activity;

   @Override
   public final void onActivityResult(Object o) {
      ActivityResult result = (ActivityResult) o;

      Intent data = result.getData();
      BillingResult billingResult = BillingLogger.extractResponse(data, "ProxyBillingActivityV2");
      int responseCode = billingResult.responseCode;

      ProxyBillingActivityV2 owner = this.activity;
      // A null receiver skips the forwarding, but the activity still finishes.
      ResultReceiver receiver = owner.a;
      if (receiver != null) {
         receiver.send(responseCode, data == null ? null : data.getExtras());
      }

      int resultCode = result.getResultCode();
      if (resultCode == -1) {
         // RESULT_OK in framework — only honor if responseCode is OK
         if (responseCode == 0) {
            owner.finish();
            return;
         }
         resultCode = -1;
      }

      String msg = StringConcat.concatTwoInts(responseCode, resultCode,
              "Alternative billing only dialog finished with resultCode ", " and billing's responseCode: ");
      if (Log.isLoggable("ProxyBillingActivityV2", 5)) {
         Log.w("ProxyBillingActivityV2", msg);
      }
      owner.finish();
   }

   public ProxyActivityV2ResultListener(ProxyBillingActivityV2 proxyBillingActivityV2) {
      this.activity = proxyBillingActivityV2;
   }
}
