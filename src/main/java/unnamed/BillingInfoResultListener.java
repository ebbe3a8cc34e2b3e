/*
 * Handles the result of the billing program info dialog that a ProxyBillingActivityV2 launched. It
 * reads the billing response code from the returned intent and, when the activity's e field is
 * set, passes that code and the intent's extras to its send call. It logs a warning unless the
 * dialog succeeded, then finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;

/**
 * Listens for the display completion and results returned from the billing program info dialog.
 */
public final class BillingInfoResultListener implements ActivityResultCallback {

  private static final String TAG = "ProxyBillingActivityV2";

  public final ProxyBillingActivityV2 billingActivity;

  public BillingInfoResultListener(ProxyBillingActivityV2 billingActivity) {
    this.billingActivity = billingActivity;
  }

  @Override
  public final void onActivityResult(Object result) {
    ActivityResult activityResult = (ActivityResult) result;
    Intent data = activityResult.getData();
    int responseCode = BillingLogger.extractResponse(data, TAG).responseCode;
    if (billingActivity.e != null) {
      // A null result intent sends null extras instead of failing.
      billingActivity.e.send(responseCode, data == null ? null : data.getExtras());
    }
    int resultCode = activityResult.getResultCode();
    // Success needs both RESULT_OK and response code 0 and skips the warning; RESULT_CANCELED with
    // code 0 still logs.
    if (resultCode == Activity.RESULT_OK) {
      if (responseCode == 0) {
        billingActivity.finish();
        return;
      }
    }
    String message =
        StringConcat.concatTwoInts(
            responseCode,
            resultCode,
            "Billing program info dialog finished with resultCode ",
            " and billing's responseCode: ");
    if (Log.isLoggable(TAG, Log.WARN)) {
      Log.w(TAG, message);
    }
    billingActivity.finish();
  }
}
