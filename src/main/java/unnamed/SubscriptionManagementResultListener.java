/*
 * Handles the result of a subscription management action launched by a ProxyBillingActivityV2. It
 * reads the billing response code from the returned intent and, when the activity's f field is
 * set, passes that code and the intent's extras to its send call. It logs a warning unless the
 * action succeeded, then finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class SubscriptionManagementResultListener implements ActivityResultCallback {

  private static final String TAG = "ProxyBillingActivityV2";

  public final ProxyBillingActivityV2 billingActivity;

  public SubscriptionManagementResultListener(ProxyBillingActivityV2 billingActivity) {
    this.billingActivity = billingActivity;
  }

  @Override
  public final void onActivityResult(Object result) {
    ActivityResult activityResult = (ActivityResult) result;
    Intent data = activityResult.getData();
    int responseCode = BillingLogger.extractResponse(data, TAG).responseCode;
    if (billingActivity.f != null) {
      billingActivity.f.send(responseCode, data == null ? null : data.getExtras());
    }
    int resultCode = activityResult.getResultCode();
    // Only RESULT_OK together with response code 0 skips the warning.
    if (resultCode == Activity.RESULT_OK) {
      if (responseCode == 0) {
        billingActivity.finish();
        return;
      }
    }
    // For example, resultCode 0 with responseCode 6 logs "...resultCode: 0 and billing's
    // responseCode: 6".
    String message =
        String.format(
            "Subscription management action finished with resultCode: %s and billing's "
                + "responseCode: %s",
            resultCode, responseCode);
    if (Log.isLoggable(TAG, Log.WARN)) {
      Log.w(TAG, message);
    }
    // The activity finishes on this path as well as on success.
    billingActivity.finish();
  }
}
